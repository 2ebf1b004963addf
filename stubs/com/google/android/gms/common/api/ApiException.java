/*
 * Stand-in for Play services' ApiException: the sign-in was cancelled.
 */
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public ApiException() {
        super("12501: sign-in cancelled");
    }
}
