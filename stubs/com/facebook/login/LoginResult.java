/*
 * Stand-in for the Facebook SDK's LoginResult.
 */
package com.facebook.login;

public class LoginResult {
    private final AccessToken accessToken;

    public LoginResult(String token) {
        accessToken = new AccessToken(token);
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    public static class AccessToken {
        private final String token;

        AccessToken(String token) {
            this.token = token;
        }

        public String getToken() {
            return token;
        }
    }
}
