/*
 * Stand-in for Google Sign-In's GoogleSignIn (play-services-auth; no sign-in service here):
 * a(Context, options) = getClient; a(Intent) = getSignedInAccountFromIntent: the sign-in screen's
 * answer signs in the local user, and a screen that returned nothing (cancelled) fails.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class amf {
    public static amh a(Context context, GoogleSignInOptions options) {
        return new amh();
    }

    public static fwy<GoogleSignInAccount> a(Intent data) {
        return data == null ? fwy.failed(new aoe()) : fwy.done(new GoogleSignInAccount());
    }
}
