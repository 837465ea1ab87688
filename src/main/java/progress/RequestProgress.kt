/*
 * Tracks one request's written bytes against its expected total and reports to the request's
 * OnProgressCallback, either directly or through a handler.
 */
package progress

import android.os.Handler
import com.facebook.GraphRequest
import com.facebook.internal.Validate
import app.belvera.CrashShieldHandler

internal class RequestProgress(
    private val callbackHandler: Handler?,
    val request: GraphRequest
) {
    var progress: Long = 0
    var maxProgress: Long = 0
    /**
     * Updated only when a report is actually sent, so skipped reports do not move the threshold
     * point.
     */
    var lastReportedProgress: Long = 0
    val callbackThreshold: Long
    fun notifyCallback() {
        if (progress > lastReportedProgress) {
            val callback = request.callback
            // No report while maxProgress is 0 or the callback is not a progress callback;
            // lastReportedProgress then stays put.
            if (maxProgress > 0L && (callback is GraphRequest.OnProgressCallback)) {
                if (callbackHandler == null) {
                    callback.onProgress()
                } else {
                    callbackHandler.post(NotifyRunnable(callback, progress, maxProgress))
                }
                lastReportedProgress = progress
            }
        }
    }

    class NotifyRunnable(
        var callback: GraphRequest.Callback,
        var progress: Long,
        var maxProgress: Long
    ) : Runnable {
        override fun run() {
            // Objects flagged by the crash guard are skipped
            if (CrashShieldHandler.isSafeMode(this)) return
            try {
                (callback as GraphRequest.OnProgressCallback).onProgress()
            } catch (t: Throwable) {
                CrashShieldHandler.reportCrash(this, t)
            }
        }
    }

    init {
        Validate.sdkInitialized()
        callbackThreshold = FacebookSdk.onProgressThreshold.get()
    }
}
