/*
 * Handles the create-PDF signal. On true it copies the pages into the shared selection, builds a
 * PDF from them in the current folder, clears the current bitmap and moves to the share screen.
 * This work runs in the fragment's lifecycle scope behind a loading dialog. Null and false do
 * nothing.
 */
package app.idscan.handlers

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.ActivityUtils
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import app.ads.onHappyMoment
import app.pdfutils.PdfCreator
import app.shared.ScanSharedState
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R
import com.normelia.base.pdf_scanner.ui.fragments.id_scan.IdScanFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

class ShareReadyHandler(private val fragment: IdScanFragment) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        value?.let {
            if (it) {
                fragment.lifecycleScope.launch {
                    val activity = fragment.activity
                    val dialog = activity?.let { host -> ActivityUtils.loadingDialog(host) }
                    dialog?.show()
                    // The dialog goes when the work ends, also if it throws or is cancelled with the screen.
                    coroutineContext.job.invokeOnCompletion { dialog?.dismiss() }
                    // The share screen pages through the selection, as after the document scan's save.
                    ScanSharedState.selectedBitmaps.clear()
                    ScanSharedState.selectedBitmaps.addAll(ScanSharedState.bitmaps)
                    // With no current path the PDF step is skipped, but the navigation still goes
                    // ahead.
                    ScanSharedState.currentPath?.also { folderPath ->
                        PdfCreator(
                            ScanSharedState.bitmaps,
                            folderPath,
                            fragment.activity!!
                        )()
                    }
                    // Unlike the JPEG save, no first page becomes the current bitmap here; it
                    // stays null.
                    ScanSharedState.bitmap = null
                    delay(200)
                    (fragment.requireActivity() as AppCompatActivity).onHappyMoment(1000)
                    ActivityUtils.navigate(
                        fragment.requireActivity(),
                        ActionOnlyNavDirections(R.id.action_idScanFragment_to_shareFragment),
                        true
                    )
                    // The event is set to false, a value this handler ignores, so the request
                    // counts as handled.
                    fragment.viewModel().createPdfEvent.value = false
                }
            }
        }
    }
}
