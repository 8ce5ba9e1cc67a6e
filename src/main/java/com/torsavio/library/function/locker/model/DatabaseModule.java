package com.torsavio.library.function.locker.model;

import android.app.Application;
import android.content.Context;

/**
 * The library's storage module. LibraryApp sets it up once with the application; it keeps the
 * application context for the stores that open from it.
 */
public final class DatabaseModule {
    public static final Companion companion = new Companion();
    private static final DatabaseModule instance = new DatabaseModule();
    private Context context;

    public void init(Application application) {
        context = application.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public static final class Companion {
        public DatabaseModule getInstance() {
            return instance;
        }
    }
}
