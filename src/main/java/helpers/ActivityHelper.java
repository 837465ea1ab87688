package helpers;

import android.app.Activity;

/**
 * Steps an activity takes before it finishes.
 */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    /** The screen finishes with its work done, so its caller gets RESULT_OK. */
    public static void beforeFinish(Activity activity) {
        activity.setResult(Activity.RESULT_OK);
    }
}
