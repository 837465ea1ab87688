package app.image

import android.app.Activity
import android.media.MediaScannerConnection
import android.os.Environment

object ImageHelper {

    /**
     * Asks the media scanner to look at the Pictures folder again, so the gallery lists images
     * saved since the last scan.
     */
    @JvmStatic
    fun refresh(activity: Activity) {
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        MediaScannerConnection.scanFile(activity.applicationContext, arrayOf(pictures.path), null, null)
    }
}
