/*
 * Stand-in for Firebase Auth's AuthCredential: the token of a Google or Facebook sign-in.
 */
package com.google.firebase.auth;

public class AuthCredential {
    public final String token;

    public AuthCredential(String token) {
        this.token = token;
    }
}
