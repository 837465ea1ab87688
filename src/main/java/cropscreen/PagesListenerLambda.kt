/*
 * Does the same as the bitmap-list listener, but takes a read-only list: a non-empty delivery
 * shows page one, sets the counter to "1 / n" and becomes the activity's pages.
 */
package cropscreen

import android.graphics.Bitmap

import androidx.lifecycle.lifecycleScope

import com.normelia.base.pdf_scanner.ui.crop.CropActivity

import kotlinx.coroutines.launch

class PagesListenerLambda(private val activity: CropActivity):(List<Bitmap>?) -> Unit {
    override fun invoke(it: List<Bitmap>?) {
        it?.let { bitmaps ->
            if (!bitmaps.isNullOrEmpty()) {
                activity.lifecycleScope.launch { ObservePagesCoroutine(activity,bitmaps).observe() }
                activity.binding?.imageCountText?.text = "${1} / ${bitmaps.size}"
                activity.pages = bitmaps
            }
        }
    }
}
