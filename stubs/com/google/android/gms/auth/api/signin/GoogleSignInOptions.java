/*
 * Stand-in for Google Sign-In's options (play-services-auth; no sign-in service here), under the
 * names its callers use: f = DEFAULT_SIGN_IN, a = Builder (a(String) requestIdToken, b()
 * requestEmail, d() build).
 */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions f = new GoogleSignInOptions();

    public static class a {
        public a(GoogleSignInOptions options) {
        }

        public a a(String serverClientId) {
            return this;
        }

        public a b() {
            return this;
        }

        public GoogleSignInOptions d() {
            return new GoogleSignInOptions();
        }
    }
}
