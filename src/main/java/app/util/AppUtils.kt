package app.util

import android.app.Activity

object AppUtils {

    /**
     * Ends the gallery's replace mode once its image is handed back.
     */
    @JvmStatic
    fun clearSwapState(activity: Activity) {
        activity.intent.removeExtra("key_is_replace")
    }
}
