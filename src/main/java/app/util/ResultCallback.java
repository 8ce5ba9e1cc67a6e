package app.util;

import kotlin.Metadata;

@Metadata
public interface ResultCallback<T> {

    void onResult(T t);
}
