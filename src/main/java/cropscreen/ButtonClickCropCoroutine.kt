package cropscreen

import app.shared.ScanSharedState

import com.normelia.base.pdf_scanner.ui.crop.CropActivity

import helpers.ActivityHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ButtonClickCropCoroutine(private val activity: CropActivity) {
    suspend fun crop(){
        // A null crop result leaves the shared bitmaps and current index unchanged.
        activity.binding?.cropView?.crop()?.let {
            val context = activity
                ScanSharedState.bitmaps.add(it)
                context.currentIndex++
                if (context.pages.size > context.currentIndex) {
                    withContext(Dispatchers.Main) {
                        context.binding?.cropView?.setImageToCrop(context.pages[context.currentIndex])
                    }
                    context.binding?.imageCountText?.text =
                        "${context.currentIndex + 1} / ${context.pages.size}"
                } else {
                    // After the last page, completion is signalled through the shared live data
                    // before finishing.
                    ScanSharedState.booleanLiveData.value = true
                    ActivityHelper.beforeFinish(context)
                    context.finish()
                }
        }
    }
}
