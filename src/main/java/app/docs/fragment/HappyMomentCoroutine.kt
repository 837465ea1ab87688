package app.docs.fragment

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.r0
import androidx.lifecycle.lifecycleScope
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R
import com.normelia.base.pdf_scanner.ui.fragments.docs.DocsFragment
import fj.o0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.media.AppUtils
import app.pdfutils.PdfCreator
import app.shared.ScanSharedState

class HappyMomentCoroutine(private val fragment: DocsFragment) {

    suspend fun execute() {

        val dialog = fragment.hostActivity?.let { activity ->
            r0.o(activity)
        }

        dialog?.show()


        val path = ScanSharedState.currentPath

        // When currentPath is null no PDF is built, but the steps below still run.
        path?.let {

            val bitmaps = ScanSharedState.bitmaps
            // Throws if the host activity is gone.
            val activity = fragment.hostActivity!!

            // PdfCreator runs on o0_2.b, and this coroutine waits for it before navigating.
            withContext(o0_2.b) {

                PdfCreator(bitmaps, path, activity)

            }
        }

        ScanSharedState.bitmap = null



        AppUtils.delay(200L)

        (fragment.d0() as AppCompatActivity).let {
            pk.a_2.a("onHappyMoment: Activity=%s", it::class.java.simpleName)
            val id = eh.h_2.w.a()
            it.lifecycleScope.launch(
                block = eh.p_2(1000, id, it, -1, null, null) as suspend CoroutineScope.() -> Unit
            )
        }

        r0.A(
            fragment.d0(),
            z1.a_2(R.id.action_docsFragment_to_shareFragment),
            true
        )


        dialog?.dismiss()
    }


}
