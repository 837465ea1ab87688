/*
 * Writes a bitmap as a JPEG file named fileName inside directory, choosing the compression quality
 * from a level, and hands the opened stream back through streamRef. The stream is closed by use
 * before invoke returns. Errors are only logged, so a caller sees no failure.
 */
package app.pdfutils

import android.graphics.Bitmap
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlin.jvm.internal.Ref

class CompressBitmapToStream(
    private val directory: File,
    private val fileName: String,
    private val streamRef: Ref.ObjectRef<OutputStream?>,
    private val quality: Int,
    private val bitmap: Bitmap?
) {

    operator fun invoke() {
        try {
            // The opened stream is also handed back to the caller through streamRef
            val imageStream = FileOutputStream(File(directory, fileName)).also {
                streamRef.element = it
            }

            // With a null bitmap the file is still created but left empty.
            imageStream?.use { outputStream ->

                when(quality) {
                    1 -> {
                        bitmap?.compress(Bitmap.CompressFormat.JPEG, 40, outputStream)
                    }

                    2 -> {
                        bitmap?.compress(Bitmap.CompressFormat.JPEG, 60, outputStream)
                    }

                    3 -> {
                        bitmap?.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
                    }
                    else -> {
                        bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                    }
                }
            }
        } catch (e: Exception) {
            Log.v("bit", "saveImage: $e")
            e.printStackTrace()
        }
    }
}
