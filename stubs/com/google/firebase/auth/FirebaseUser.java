/*
 * Stand-in for Firebase Auth's FirebaseUser: the one local user of this machine (the system user
 * name), with no photo (getPhotoUrl gives null).
 */
package com.google.firebase.auth;

import android.net.Uri;

public class FirebaseUser {
    private static final FirebaseUser local = new FirebaseUser();

    public static FirebaseUser local() {
        return local;
    }

    public String getUid() {
        return System.getProperty("user.name");
    }

    public String getDisplayName() {
        return System.getProperty("user.name");
    }

    public Uri getPhotoUrl() {
        return null;
    }
}
