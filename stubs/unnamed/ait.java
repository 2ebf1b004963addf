/*
 * Stand-in for the Facebook SDK's LoginResult: a() = getAccessToken, whose d() = getToken.
 */
package unnamed;

public class ait {
    private final AccessToken accessToken;

    public ait(String token) {
        accessToken = new AccessToken(token);
    }

    public AccessToken a() {
        return accessToken;
    }

    public static class AccessToken {
        private final String token;

        AccessToken(String token) {
            this.token = token;
        }

        public String d() {
            return token;
        }
    }
}
