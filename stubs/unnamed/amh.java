/*
 * Stand-in for Google Sign-In's GoogleSignInClient: a() = getSignInIntent, the intent of the
 * sign-in screen.
 */
package unnamed;

import android.content.Intent;

public class amh {
    public Intent a() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }
}
