/*
 * Handles a chosen compression level by saving every scanned page as a JPEG at that level. It
 * copies the pages into the shared selection, makes the first page the current bitmap and moves to
 * the share screen. The work runs in the fragment's lifecycle scope behind a loading dialog. The
 * view model's save event is cleared at the end.
 */
package app.idscan.handlers

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.ActivityUtils
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import app.ads.onHappyMoment
import app.media.AppUtils
import app.shared.ScanSharedState
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R
import com.normelia.base.pdf_scanner.ui.fragments.id_scan.IdScanFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

class PageCountHandler(private val fragment: IdScanFragment) : (Int?) -> Unit {
    override fun invoke(compressionLevel: Int?) {
        // A null level does nothing.
        compressionLevel?.let {level:Int ->
            fragment.lifecycleScope.launch {
                val activity = fragment.activity
                val dialog = activity?.let { ActivityUtils.loadingDialog(it) }
                dialog?.show()
                // The dialog goes when the work ends, also if it throws or is cancelled with the screen.
                coroutineContext.job.invokeOnCompletion { dialog?.dismiss() }
                // Clearing before adding makes the selection match bitmaps exactly, with no pages
                // left over from an earlier save.
                ScanSharedState.selectedBitmaps.clear()
                ScanSharedState.selectedBitmaps.addAll(ScanSharedState.bitmaps)
                // Save every page as a numbered JPEG under the current path
                for (i in ScanSharedState.bitmaps.indices) {
                    // File names append the index to currentPath, so three pages give names ending
                    // in 0.jpg, 1.jpg and 2.jpg.
                    AppUtils.saveBitmap(
                        ScanSharedState.bitmaps[i],
                        fragment.activity!!,
                        fragment.activity!!,
                        level,
                        ScanSharedState.currentPath + i + ".jpg"
                    )
                }

                // Resetting first means an empty list leaves no stale current bitmap.
                ScanSharedState.bitmap = null
                if (ScanSharedState.bitmaps.size > 0) {
                    ScanSharedState.bitmap = ScanSharedState.bitmaps[0]
                }
                delay(100)
                (fragment.requireActivity() as AppCompatActivity).onHappyMoment(1000)
                ActivityUtils.navigate(
                    fragment.requireActivity(),
                    ActionOnlyNavDirections(R.id.action_idScanFragment_to_shareFragment),
                    true
                )
                fragment.viewModel().saveImagesEvent.value = null

            }
        }
    }
}
