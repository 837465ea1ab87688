/*
 * Shows the first bitmap of the list in the activity's crop view, switching to the main dispatcher
 * for the view call; expects a non-empty list.
 */
package cropscreen

import android.graphics.Bitmap

import com.normelia.base.pdf_scanner.ui.crop.CropActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ObserveBitmapsCoroutine(private val activity: CropActivity,private val bitmaps: ArrayList<Bitmap>) {
    suspend fun observe(){
        withContext(Dispatchers.Main) {
            activity.binding?.cropView?.setImageToCrop(bitmaps[0])
        }
    }
}
