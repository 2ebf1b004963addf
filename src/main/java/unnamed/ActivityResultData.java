/*
 * Bundles two int codes and an Intent into one object with public fields, all set by the
 * constructor.
 */
package unnamed;

import android.content.Intent;

public class ActivityResultData {
    public int requestCode;
    public int resultCode;
    public Intent data;
    public ActivityResultData(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
