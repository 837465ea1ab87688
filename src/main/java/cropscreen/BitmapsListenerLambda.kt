/*
 * Handles a delivered bitmap list for the crop screen: when it is non-null and non-empty, it shows
 * the first bitmap in the crop view, sets the counter to "1 / n", and stores the list as the
 * activity's pages.
 */
package cropscreen

import android.graphics.Bitmap

import androidx.lifecycle.lifecycleScope

import com.normelia.base.pdf_scanner.ui.crop.CropActivity

import kotlinx.coroutines.launch

class BitmapsListenerLambda(private val activity: CropActivity): (ArrayList<Bitmap>?) -> Unit{
    override fun invoke(imageBitmaps: ArrayList<Bitmap>?) {
        imageBitmaps?.let { bitmaps ->
            if(bitmaps.size > 0) {
                activity.lifecycleScope.launch { ObserveBitmapsCoroutine(activity, bitmaps).observe() }
                activity.binding?.imageCountText?.text = "${1} / ${bitmaps.size}"
                // Storing the list here lets the crop step step through pages by the activity's
                // current index.
                activity.pages = bitmaps
            }
        }
    }
}
