/*
 * Stand-in for Firebase Auth's FirebaseUser: the one local user of this machine (the system user
 * name), with no photo. a() = getUid, g() = getDisplayName, h() = getPhotoUrl (null: no photo).
 */
package unnamed;

import android.net.Uri;

public class gbh {
    private static final gbh local = new gbh();

    public static gbh local() {
        return local;
    }

    public String a() {
        return System.getProperty("user.name");
    }

    public String g() {
        return System.getProperty("user.name");
    }

    public Uri h() {
        return null;
    }
}
