/*
 * Turns a list of bitmaps into a PDF in shared storage and records it in the app's document
 * history. invoke builds the pages in memory and picks a directory by API level. It writes through
 * a content URI on Q and later, or through a plain file stream before that, and then asks the
 * media scanner to index the file. Last, it inserts or re-timestamps the history row through
 * MainActivityViewModel, so the context must be a ViewModelStoreOwner.
 */
package app.pdfutils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfDocument
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.database.DocumentEntity
import app.media.AppUtils
import app.viewmodel.coroutines.getDocumentByPathCoroutine
import app.viewmodel.coroutines.insertDocDataCoroutine
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R
import com.normelia.base.pdf_scanner.ui.viewmodel.MainActivityViewModel
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PdfCreator(
    val bitmaps: List<Bitmap>, val fileName: String, val context: Context
) {

    /**
     * Writes one page per bitmap into fileName plus ".pdf" and enters it in the document history;
     * failures show a toast and are never rethrown.
     */
    suspend operator fun invoke() {

        // Kept nullable so the finally block can tell whether the document was already closed
        // after a successful write.
        var pdfDocument: PdfDocument? = null

        try {
            pdfDocument = PdfDocument()

            for ((index, it) in bitmaps.withIndex()) {
                // Each page is 100 points wider and 200 taller than its bitmap. With the bitmap
                // drawn at (20, 20), a 1000×800 bitmap gets an 1100×1000 page, leaving 80 points
                // free at the right and 180 at the bottom.
                val pageWidth = it.width + 100
                val pageHeight = it.height + 200
                // Pages are numbered from 1.
                val pagenumber = index + 1

                val pageInfo = PdfDocument.PageInfo.Builder(pageWidth, pageHeight, pagenumber).create()
                val page = pdfDocument.startPage(pageInfo)

                val canvas = page.canvas

                val left = 20f
                val top = 20f


                // A null Paint draws the bitmap unscaled, one pixel per page point.
                canvas.drawBitmap(it, left, top, null)

                pdfDocument.finishPage(page)

            }


            // From Q on, the file goes to the public Documents directory, and before Q to the
            // app's own folder under the storage root.
            val root = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
            } else {
                File(Environment.getExternalStorageDirectory().toString() + File.separator + "NORMELIA_PDF_SCANNER")
            }

            // A null root stops with a toast, and the finally block still closes the document.
            if (root == null) {

                withContext(Dispatchers.Main) {
                    Toast.makeText(context, AppUtils.application.getString(R.string.ph_error_accessing_storag), Toast.LENGTH_SHORT).show()
                }

                return

            } else {

                if (!root.exists()) {
                    root.mkdirs()
                }

                val newFile: File = File(root, "$fileName.pdf")

                val outputStream = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val outuri = AppUtils.getFileUri(context, newFile)
                    context.contentResolver.openOutputStream(outuri)
                } else {
                    FileOutputStream(newFile)
                }

                outputStream?.use {
                    pdfDocument.writeTo(it)
                    it.flush()
                }

                // Closing here and nulling the reference keeps the finally block from closing the
                // document a second time.
                pdfDocument.close()
                pdfDocument = null
                // The scan lets other apps find the new PDF through the media store, and the null
                // callback means its completion is not awaited.
                MediaScannerConnection.scanFile(context, arrayOf(newFile.absolutePath), arrayOf("application/pdf"), null)

                Log.e("File Location", newFile.absolutePath)

                // The saved PDF enters the history: a new path is added, a path already there
                // moves to the top. The DAO's lookup and update are not suspend, so they run on IO.
                val viewModel = ViewModelProvider(context as ViewModelStoreOwner)[MainActivityViewModel::class.java]
                val now = Date()
                withContext(Dispatchers.IO) {
                    if (getDocumentByPathCoroutine(viewModel, newFile.absolutePath) == null) {
                        // Both timestamps start at the save time, date is formatted day/month/year
                        // and time as 24-hour hours:minutes, all in the device locale.
                        insertDocDataCoroutine(viewModel, DocumentEntity(null, fileName, newFile.absolutePath,
                            SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(now),
                            SimpleDateFormat("HH:mm", Locale.getDefault()).format(now), now.time, now.time))
                    } else {
                        viewModel.repository.database.documentDao().updateTimestamp(newFile.absolutePath, now.time)
                    }
                }

            }

        } catch (exception: Exception) {
            exception.printStackTrace()

            // Toasts must be shown on the main thread, and invoke may be running on any
            // dispatcher.
            withContext(Dispatchers.Main) {
                Toast.makeText(context, AppUtils.application.getString(R.string.ph_error_creating_pdf_fil), Toast.LENGTH_SHORT).show()
            }
        } finally {
            // A document still open here was left by a failure or a missing root.
            pdfDocument?.close()
        }

    }
}
