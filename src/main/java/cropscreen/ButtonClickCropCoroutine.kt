/*
 * Crops the current page and appends the result to the shared scan bitmaps, then advances the page
 * index. If pages remain, it shows the next one and updates the counter. Otherwise it sets the
 * shared flag to true and finishes the activity. If crop returns null, nothing changes.
 */
package cropscreen

import app.shared.ScanSharedState

import com.normelia.base.pdf_scanner.ui.crop.CropActivity

import helpers.ActivityHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ButtonClickCropCoroutine(private val activity: CropActivity) {
    suspend fun crop(){
        activity.binding?.cropView?.crop()?.let {
                ScanSharedState.bitmaps.add(it)
                activity.currentIndex++
                if (activity.pages.size > activity.currentIndex) {
                    withContext(Dispatchers.Main) {
                        activity.binding?.cropView?.setImageToCrop(activity.pages[activity.currentIndex])
                    }
                    activity.binding?.imageCountText?.text =
                        "${activity.currentIndex + 1} / ${activity.pages.size}"
                } else {
                    ScanSharedState.booleanLiveData.value = true
                    ActivityHelper.beforeFinish(activity)
                    activity.finish()
                }
        }
    }
}
