/*
 * The view look-ups of the checked-in *_ViewBinding classes, in the forms they call, over
 * ButterKnife's own butterknife.internal.Utils.
 */
package unnamed;

import android.view.View;

import butterknife.internal.Utils;

public class ViewFinder {
    /**
     * Fails with the given description when no view has this id, instead of returning null.
     */
    public static View findRequiredView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    /**
     * Same as findRequiredViewAsType: finds the required view and casts it to cls.
     */
    public static <T> T findRequiredView(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    /**
     * Returns null when no view has this id.
     */
    public static View findView(View source, int id, String who) {
        return source.findViewById(id);
    }

    /**
     * Returns null for a missing view but fails with the description if the found view is not of
     * cls.
     */
    public static <T> T findViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findOptionalViewAsType(source, id, who, cls);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }
}
