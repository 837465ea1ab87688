/*
 * Wraps an output stream, passes every write through and counts the bytes, reporting progress at
 * two levels. setRequest picks which progressMap entry, if any, also receives the bytes, and that
 * RequestProgress decides when its own callback fires. The running total against maxProgress
 * drives the batch ProgressCallback listeners. close sends a last report to every request and to
 * the batch listeners.
 */
package progress

import com.facebook.GraphRequest
import com.facebook.internal.Validate
import app.belvera.CrashShieldHandler
import java.io.FilterOutputStream
import java.io.IOException
import java.io.OutputStream

internal class ProgressFilterOutputStream(
    out: OutputStream?,
    private val callbacks: ProgressCallbacks,
    private val progressMap: Map<GraphRequest, RequestProgress>,
    private val maxProgress: Long
) : FilterOutputStream(out), RequestListener {
    private var bytesWritten: Long = 0
    private var lastNotifiedBytes: Long = 0
    /**
     * Null until setRequest names a request present in progressMap; bytes still count toward the
     * batch total either way.
     */
    private var currentProgress: RequestProgress? = null
    private val notifyThreshold: Long
    override fun setRequest(request: GraphRequest?) {
        currentProgress = if (request != null) {
            progressMap[request]
        } else {
            null
        }
    }

    fun addProgress(size: Long) {
        if (currentProgress != null) {
            currentProgress!!.progress += size
            // Asks for a per-request report once progress passes the last report by
            // callbackThreshold or reaches that request's maxProgress; notifyCallback applies its
            // own checks too.
            if (currentProgress!!.progress >= currentProgress!!.lastReportedProgress + currentProgress!!.callbackThreshold ||
                currentProgress!!.progress >= currentProgress!!.maxProgress
            ) {
                currentProgress!!.notifyCallback()
            }
        }
        bytesWritten += size
        // Batch listeners fire every notifyThreshold bytes, and on every write once the total
        // reaches maxProgress.
        if (bytesWritten >= lastNotifiedBytes + notifyThreshold || bytesWritten >= maxProgress) {
            // With a threshold of 100, writes of 60 then 50 give totals 60 (no call) and 110,
            // which notifies and moves lastNotifiedBytes to 110.
            notifyListeners()
        }
    }

    fun notifyListeners() {
        // Skips everything when nothing new was written since the last notification, so close
        // right after a threshold notify fires nothing twice.
        if (bytesWritten > lastNotifiedBytes) {
            for (callback in callbacks.callbacks) {
                if (callback is ProgressCallbacks.ProgressCallback) {
                    val handler = callbacks.callbackHandler
                    if (handler == null) {
                        callback.onProgress()
                    } else {
                        // With a handler, listeners are posted to run on that handler's thread
                        // instead of being called here.
                        handler.post(object : Runnable {
                            override fun run() {
                                // Objects flagged by the crash guard are skipped
                                if (CrashShieldHandler.isSafeMode(this)) return
                                try {
                                    callback.onProgress()
                                } catch (e: Throwable) {
                                    CrashShieldHandler.reportCrash(this, e)
                                }
                            }
                        })
                    }
                }
            }
            lastNotifiedBytes = bytesWritten
        }
    }

    @Throws(IOException::class)
    override fun close() {
        super.close()
        // Runs after the wrapped stream is closed; if super.close throws, these final reports are
        // skipped.
        for (progress in progressMap.values) {
            progress.notifyCallback()
        }
        notifyListeners()
    }

    @Throws(IOException::class)
    override fun write(buffer: ByteArray) {
        // Forwarded as one buffer, avoiding FilterOutputStream's default of writing one byte at a
        // time.
        out.write(buffer)
        addProgress(buffer.size.toLong())
    }

    @Throws(IOException::class)
    override fun write(buffer: ByteArray, offset: Int, length: Int) {
        out.write(buffer, offset, length)
        addProgress(length.toLong())
    }

    @Throws(IOException::class)
    override fun write(oneByte: Int) {
        out.write(oneByte)
        addProgress(1)
    }

    init {
        Validate.sdkInitialized()
        // The SDK check runs first so the threshold is read only from an initialized SDK.
        notifyThreshold = FacebookSdk.onProgressThreshold.get()
    }
}
