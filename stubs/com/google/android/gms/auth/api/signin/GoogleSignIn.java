/*
 * Stand-in for Google Sign-In's GoogleSignIn (play-services-auth; no sign-in service here):
 * getSignedInAccountFromIntent reads the sign-in screen's answer: it signs in the local user, and
 * a screen that returned nothing (cancelled) fails.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class GoogleSignIn {
    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        return data == null ? Task.failed(new ApiException()) : Task.done(new GoogleSignInAccount());
    }
}
