/*
 * Stand-in for Firebase Auth (com.google.firebase:firebase-auth; no sign-in service here). It
 * signs in the one local user of this machine (FirebaseUser) with a Google or Facebook credential
 * that holds a token, while the device is online, and keeps them signed in in the app's
 * preferences, as the SDK keeps its session.
 */
package com.google.firebase.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;

import java.io.IOException;

import unnamed.AppContextHolder;
import unnamed.AppUtils;

public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return instance;
    }

    private SharedPreferences session() {
        return AppContextHolder.get().getSharedPreferences("firebase_auth", Context.MODE_PRIVATE);
    }

    public FirebaseUser getCurrentUser() {
        return session().getBoolean("signed_in", false) ? FirebaseUser.local() : null;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential.token == null) {
            return Task.failed(new IllegalArgumentException("The credential holds no token."));
        }
        if (!AppUtils.isNetworkAvailable(AppContextHolder.get())) {
            return Task.failed(new IOException("A network error has occurred."));
        }
        session().edit().putBoolean("signed_in", true).apply();
        return Task.done(new AuthResult());
    }
}
