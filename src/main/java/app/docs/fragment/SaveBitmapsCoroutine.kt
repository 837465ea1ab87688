/*
 * Saves each shared page bitmap as a JPEG named from the current path plus its index. It then
 * points the shared single bitmap at the first page, signals a happy moment, navigates to the
 * share screen and clears the page list. The selection is filled from the pages before that final
 * clear. A loading dialog, when shown, is dismissed on the job's completion.
 */
package app.docs.fragment

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.ActivityUtils
import androidx.navigation.ActionOnlyNavDirections
import app.ads.onHappyMoment
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R
import com.normelia.base.pdf_scanner.ui.fragments.docs.DocsFragment
import app.media.AppUtils
import app.shared.ScanSharedState
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.job

/**
 * compressionLevel is passed unchanged to every saveBitmap call.
 */
class SaveBitmapsCoroutine(private val fragment: DocsFragment, private val compressionLevel: Int) {
    suspend fun execute() {

        val dialog = fragment.hostActivity?.let { activity ->
            ActivityUtils.loadingDialog(activity)
        }

        dialog?.show()
        // The dialog goes when the work ends, also if it throws or is cancelled with the screen.
        coroutineContext.job.invokeOnCompletion { dialog?.dismiss() }

        ScanSharedState.selectedBitmaps.clear()
        ScanSharedState.selectedBitmaps.addAll(ScanSharedState.bitmaps)


        // Files are named currentPath + index + ".jpg", so a path "scan_" gives scan_0.jpg and
        // scan_1.jpg, and a null path turns into the text "null".
        ScanSharedState.bitmaps.forEachIndexed { index, bitmap ->
            AppUtils.saveBitmap(
                bitmap,
                fragment.hostActivity!!,
                fragment.hostActivity!!,
                compressionLevel,
                ScanSharedState.currentPath + index + ".jpg"
            )
        }


        ScanSharedState.bitmap = null

        // With no pages, the shared bitmap stays null.
        if (ScanSharedState.bitmaps.size > 0) {
            ScanSharedState.bitmap = ScanSharedState.bitmaps.get(0)
        }

        AppUtils.delay(100L)

        (fragment.requireActivity() as AppCompatActivity).onHappyMoment(1000)

        ActivityUtils.navigate(
            fragment.requireActivity(),
            ActionOnlyNavDirections(R.id.action_docsFragment_to_shareFragment),
            true
        )
        // SaveBitmapsHandler ignores a null compression level, so this value starts no further
        // save.
        fragment.viewModel.saveImagesEvent.value = null
        ScanSharedState.bitmaps.clear()



    }
}
