/*
 * Stand-in for the Facebook SDK's LoginManager: logInWithReadPermissions opens the login screen
 * for a result, as the SDK does.
 */
package com.facebook.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public class LoginManager {
    public static final int REQUEST_CODE = 64206;
    private static final LoginManager instance = new LoginManager();

    public static LoginManager getInstance() {
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.callback = callback;
    }

    public void logInWithReadPermissions(Context context, Collection<String> permissions) {
        ((Activity) context).startActivityForResult(new Intent("com.facebook.LOGIN"), REQUEST_CODE);
    }
}
