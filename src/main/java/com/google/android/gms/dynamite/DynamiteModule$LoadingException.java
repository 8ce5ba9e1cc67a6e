/*
 * Checked exception for a failed module load; the public constructors take a details object and
 * forward only the message and optional cause through private constructors to Exception.
 */
package com.google.android.gms.dynamite;

import i.l.a.a.d.LoadingDetails;

public class DynamiteModule$LoadingException extends Exception {
    private DynamiteModule$LoadingException(String string) {
        super(string);
    }

    private DynamiteModule$LoadingException(String string, Throwable cause) {
        super(string, cause);
    }

    // The details argument only selects this constructor and is not used.
    public DynamiteModule$LoadingException(String string, LoadingDetails details) {
        this(string);
    }

    /**
     * Chains the cause so its stack trace stays attached to this exception.
     */
    public DynamiteModule$LoadingException(String string, Throwable cause, LoadingDetails details) {
        this(string, cause);
    }
}
