/*
 * Stand-in for the Facebook SDK's CallbackManager (no Facebook login service here): aei.a.a() =
 * Factory.create; a(requestCode, resultCode, data) = onActivityResult: the login screen's answer
 * signs in the local user, a cancelled one reports a cancel.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public class aei {
    aek<ait> callback;

    public static class a {
        public static aei a() {
            return new aei();
        }
    }

    public boolean a(int requestCode, int resultCode, Intent data) {
        if (requestCode != air.REQUEST_CODE || callback == null) return false;
        if (resultCode == Activity.RESULT_OK) {
            callback.a(new ait("facebook:" + gbh.local().a()));
        } else {
            callback.a();
        }
        return true;
    }
}
