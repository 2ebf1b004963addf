/*
 * Stand-in for Firebase Auth (com.google.firebase:firebase-auth; no sign-in service here). It
 * signs in the one local user of this machine (unnamed.gbh) with a Google or Facebook credential
 * that holds a token, while the device is online, and keeps them signed in in the app's
 * preferences, as the SDK keeps its session. Members keep the names their callers use:
 * a() = getCurrentUser, a(gas) = signInWithCredential.
 */
package com.google.firebase.auth;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;

import unnamed.AppContextHolder;
import unnamed.AppUtils;
import unnamed.fwy;
import unnamed.gas;
import unnamed.gat;
import unnamed.gbh;

public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return instance;
    }

    private SharedPreferences session() {
        return AppContextHolder.get().getSharedPreferences("firebase_auth", Context.MODE_PRIVATE);
    }

    public gbh a() {
        return session().getBoolean("signed_in", false) ? gbh.local() : null;
    }

    public fwy<gat> a(gas credential) {
        if (credential.token == null) {
            return fwy.failed(new IllegalArgumentException("The credential holds no token."));
        }
        if (!AppUtils.isNetworkAvailable(AppContextHolder.get())) {
            return fwy.failed(new IOException("A network error has occurred."));
        }
        session().edit().putBoolean("signed_in", true).apply();
        return fwy.done(new gat());
    }
}
