/*
 * Measures output without storing any bytes: each write is added to the current request's
 * maxProgress in progressMap and to batchBytes. setRequest switches which request later writes are
 * charged to.
 */
package progress

import android.os.Handler
import com.facebook.GraphRequest
import java.io.OutputStream

internal class RequestProgressOutputStream(private val handler: Handler) : OutputStream(),
    RequestListener {
    private var currentRequest: GraphRequest? = null
    private var currentProgress: RequestProgress? = null
    var batchBytes = 0
        private set
    val progressMap = HashMap<GraphRequest, RequestProgress>()
    override fun setRequest(request: GraphRequest?) {
        currentRequest = request
        // Setting the same request again reuses its entry, so its maxProgress keeps growing across
        // separate write runs.
        currentProgress = if (request != null) {
            progressMap[request]
        } else {
            null
        }
    }

    fun addProgress(size: Long) {
        val request = currentRequest
        // With no current request, written bytes are not counted anywhere.
        if (request != null) {
            if (currentProgress == null) {
                // Created lazily, with this stream's handler, on the first write for a request.
                currentProgress = RequestProgress(handler, request)
                progressMap[request] = currentProgress!!
            }
            if (currentProgress != null) {
                currentProgress!!.maxProgress += size
            }
            batchBytes += size.toInt()
        }
    }

    override fun write(buffer: ByteArray) {
        addProgress(buffer.size.toLong())
    }

    override fun write(buffer: ByteArray, off: Int, len: Int) {
        addProgress(len.toLong())
    }

    override fun write(b: Int) {
        addProgress(1)
    }
}
