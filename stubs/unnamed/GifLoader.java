/*
 * Stand-in for the animated GIF drawable library the code names GifLoader (its native decoder
 * can't run here): gives the resource's drawable as Android decodes it.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public class GifLoader {

    public static Drawable loadDrawable(Resources resources, int id) {
        try {
            return resources.getDrawable(id);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
