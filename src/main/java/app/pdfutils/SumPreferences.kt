/*
 * Removes the "key_sum" entry from the app's default shared preferences and does nothing when
 * given a null context.
 */
package app.pdfutils

import android.content.Context
import android.preference.PreferenceManager
import java.lang.ref.WeakReference

object SumPreferences {
    @JvmField
    var cachedFlag: Boolean? = false
    @JvmField
    var maxRetries: Int = 3

    @JvmStatic
    fun clearSumPreference(context: Context?) {
        val weakCtx = WeakReference(context)
        // The weak reference is read back at once while the caller still holds the context, so get
        // returns it whenever it was passed non-null.
        val ctx = weakCtx.get() ?: return

        // Use default preferences
        val prefs = PreferenceManager.getDefaultSharedPreferences(ctx)
        val editor = prefs.edit()

        editor.remove("key_sum")

        // commit() writes synchronously
        editor.commit()
    }

}
