/*
 * Stand-in for Google Sign-In's account (play-services-auth): the local user of this machine.
 */
package com.google.android.gms.auth.api.signin;

import com.google.firebase.auth.FirebaseUser;

public class GoogleSignInAccount {
    public String getId() {
        return FirebaseUser.local().getUid();
    }

    public String getIdToken() {
        return "google:" + FirebaseUser.local().getUid();
    }
}
