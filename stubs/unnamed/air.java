/*
 * Stand-in for the Facebook SDK's LoginManager: d() = getInstance, a(aei, aek) =
 * registerCallback, a(Context, permissions) = logInWithReadPermissions, which opens the login
 * screen for a result, as the SDK does.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.Collection;

public class air {
    static final int REQUEST_CODE = 64206;
    private static final air instance = new air();

    public static air d() {
        return instance;
    }

    public void a(aei callbackManager, aek<ait> callback) {
        callbackManager.callback = callback;
    }

    public void a(Context context, Collection<String> permissions) {
        ((Activity) context).startActivityForResult(new Intent("com.facebook.LOGIN"), REQUEST_CODE);
    }
}
