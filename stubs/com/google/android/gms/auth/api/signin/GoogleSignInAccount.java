/*
 * Stand-in for Google Sign-In's account (play-services-auth): the local user of this machine.
 * a() = getId, b() = getIdToken.
 */
package com.google.android.gms.auth.api.signin;

import unnamed.gbh;

public class GoogleSignInAccount {
    public String a() {
        return gbh.local().a();
    }

    public String b() {
        return "google:" + gbh.local().a();
    }
}
