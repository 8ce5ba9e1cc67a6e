/*
 * A callback with a single method that receives one result value of type T.
 */
package app.util;

import kotlin.Metadata;

public interface ResultCallback<T> {

    void onResult(T t);
}
