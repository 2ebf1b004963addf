/*
 * Stand-in for the Facebook SDK's CallbackManager (no Facebook login service here):
 * onActivityResult reads the login screen's answer: it signs in the local user, and a cancelled
 * one reports a cancel.
 */
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.firebase.auth.FirebaseUser;

public class CallbackManager {
    public FacebookCallback<LoginResult> callback;

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != LoginManager.REQUEST_CODE || callback == null) return false;
        if (resultCode == Activity.RESULT_OK) {
            callback.onSuccess(new LoginResult("facebook:" + FirebaseUser.local().getUid()));
        } else {
            callback.onCancel();
        }
        return true;
    }
}
