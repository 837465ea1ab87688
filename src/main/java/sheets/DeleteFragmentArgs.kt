package sheets

import android.os.Bundle
import androidx.navigation.NavArgs
import java.io.Serializable

/** What the delete sheet runs when the user confirms. */
class DeleteCallback(val task: () -> Unit) : Serializable

/**
 * The delete sheet's navigation arguments: the "callback" to run on confirm.
 */
data class DeleteFragmentArgs(val callback: DeleteCallback) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putSerializable("callback", callback) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeleteFragmentArgs {
            bundle.classLoader = DeleteFragmentArgs::class.java.classLoader
            val callback = bundle.getSerializable("callback") as? DeleteCallback
                ?: throw IllegalArgumentException("Argument \"callback\" is missing and does not have an android:defaultValue")
            return DeleteFragmentArgs(callback)
        }
    }
}
