/*
 * Run as a coroutine block, it builds an ACTION_SEND intent for the PDF, starts the system chooser
 * from the activity and returns Unit at once without suspending.
 */
package app.pdfutils

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine body that offers a PDF's content Uri to the apps that can receive it.
 */
class SharePdfTask(
    private val activity: FragmentActivity,
    private val pdfUri: Uri,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "application/pdf"
            putExtra(Intent.EXTRA_STREAM, pdfUri)
            // Lets the chosen app read the content Uri for this share; without it that app could
            // not open the file.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        activity.startActivity(Intent.createChooser(intent, null))
        return Unit
    }
}
