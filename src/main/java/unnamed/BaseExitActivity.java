/*
 * Base screen that gives subclasses a quiz progress object and a favorites database, both made in
 * onCreate, and exits only on a double back press.
 */
package unnamed;

import android.os.Bundle;
import android.widget.Toast;

public abstract class BaseExitActivity extends BaseFragment {
    private long lastBackPressTime = 0;
    public QuizProgress quizState;
    public FavoriteDatabase favoriteDb;

    @Override
    public boolean onBackPressedSupport() {
        // Exits when two presses come less than 2000 ms apart; otherwise it stores the time and
        // shows a toast. Returning true consumes the back event in both cases.
        if (System.currentTimeMillis() - lastBackPressTime < 2000) {
            activity.finish();
        } else {
            lastBackPressTime = System.currentTimeMillis();
            Toast.makeText(activity, "Nhấn lần nữa để thoát!", Toast.LENGTH_SHORT).show();
        }

        return true;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);

        quizState = new QuizProgress();
        favoriteDb = new FavoriteDatabase(activity);
    }
}
