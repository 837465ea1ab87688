/*
 * Writes a bitmap as a PNG to file. The file is opened on the caller's dispatcher, where a
 * FileNotFoundException is caught, while compression and closing run on IO. Any other error is
 * printed, not thrown.
 */
package app.pdfutils

import android.graphics.Bitmap
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveBitmapToFile(
    val bitmap: Bitmap, private val file: File
) {
    suspend operator fun invoke() {
        try {
            val fos = FileOutputStream(file)
            withContext(Dispatchers.IO) {

                try {

                    fos.use {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        } catch (ex: FileNotFoundException) {
            ex.printStackTrace()
        }
    }
}
