package app.idscan.handlers

import android.app.Dialog
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.util.Log
import camera.core.ImageCapture
import com.normelia.base.pdf_scanner.ui.fragments.id_scan.IdScanFragment
import java.io.File

/**
 * A capture of the ID-scan screen is done: the photo joins the fragment's pages and the loading
 * dialog closes. The camera calls back on its own thread, so the work moves to the main thread.
 */
class CaptureResultHandler(
    private val file: File,
    private val fragment: IdScanFragment,
    private val dialog: Dialog?
) : ImageCapture.OnImageSavedCallback {

    override fun onImageSaved(saved: File) {
        Handler(Looper.getMainLooper()).post {
            BitmapFactory.decodeFile(file.absolutePath)?.let { fragment.items.add(it) }
            dialog?.dismiss()
        }
    }

    override fun onError(exception: Exception) {
        Log.e("CaptureResultHandler", "capture failed", exception)
        Handler(Looper.getMainLooper()).post { dialog?.dismiss() }
    }
}
