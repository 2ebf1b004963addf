/*
 * Stand-in for Google Sign-In's GoogleSignInClient: getSignInIntent gives the intent of the
 * sign-in screen.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {
    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }
}
