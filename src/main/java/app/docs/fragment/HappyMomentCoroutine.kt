/*
 * Builds a PDF from the shared page bitmaps at the shared current path, then clears the shared
 * single bitmap, waits briefly, signals a happy moment and navigates to the share screen. A
 * loading dialog covers the work when a host activity exists and is dismissed after navigation.
 * When no current path is set, the selection copy and PDF step are skipped, but navigation still
 * happens.
 */
package app.docs.fragment

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.ActivityUtils
import androidx.navigation.ActionOnlyNavDirections
import app.ads.onHappyMoment
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R
import com.normelia.base.pdf_scanner.ui.fragments.docs.DocsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.media.AppUtils
import app.pdfutils.PdfCreator
import app.shared.ScanSharedState

class HappyMomentCoroutine(private val fragment: DocsFragment) {

    suspend fun execute() {

        val dialog = fragment.hostActivity?.let { activity ->
            ActivityUtils.loadingDialog(activity)
        }

        dialog?.show()


        val path = ScanSharedState.currentPath

        path?.let {

            val bitmaps = ScanSharedState.bitmaps
            // The share screen pages through the selection, as after a JPG save.
            ScanSharedState.selectedBitmaps.clear()
            ScanSharedState.selectedBitmaps.addAll(bitmaps)
            // This throws if the fragment has no host activity at this point.
            val activity = fragment.hostActivity!!

            // PdfCreator runs on the IO dispatcher, and this coroutine waits for it before navigating.
            withContext(Dispatchers.IO) {

                PdfCreator(bitmaps, path, activity)()

            }
        }

        ScanSharedState.bitmap = null



        AppUtils.delay(200L)

        (fragment.requireActivity() as AppCompatActivity).onHappyMoment(1000)

        ActivityUtils.navigate(
            fragment.requireActivity(),
            ActionOnlyNavDirections(R.id.action_docsFragment_to_shareFragment),
            true
        )


        dialog?.dismiss()
    }


}
