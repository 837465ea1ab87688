/*
 * Carries one string argument under the key "uri" into and out of a Bundle.
 */
package sheets

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The file actions sheet's navigation arguments: "uri", the file's name under Documents.
 */
data class MenuOptionsFragmentArgs(val uri: String) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("uri", uri) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MenuOptionsFragmentArgs {
            bundle.classLoader = MenuOptionsFragmentArgs::class.java.classLoader
            // A missing or null value throws rather than falling back to a default.
            val uri = bundle.getString("uri")
                ?: throw IllegalArgumentException("Argument \"uri\" is missing and does not have an android:defaultValue")
            return MenuOptionsFragmentArgs(uri)
        }
    }
}
