package progress

import android.os.Handler

/**
 * The callbacks of a batch of requests, and the handler they run on. With no handler they are
 * called directly.
 */
class ProgressCallbacks(val callbackHandler: Handler? = null) {
    val callbacks = mutableListOf<Callback>()

    interface Callback

    fun interface ProgressCallback : Callback {
        fun onProgress()
    }
}
