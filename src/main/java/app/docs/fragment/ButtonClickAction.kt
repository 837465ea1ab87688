package app.docs.fragment

import android.app.Dialog
import android.content.Intent
import app.shared.ScanSharedState
import com.normelia.base.pdf_scanner.ui.crop.CropActivity
import com.normelia.base.pdf_scanner.ui.fragments.docs.DocsFragment

/**
 * Done with the camera: the captured pages go to the crop screen, which fills
 * ScanSharedState.bitmaps with the cropped pages.
 */
suspend fun buttonClickAction(fragment: DocsFragment, dialog: Dialog?) {
    val activity = fragment.hostActivity
    if (activity != null && fragment.items.isNotEmpty()) {
        ScanSharedState.bitmaps.clear()
        ScanSharedState.bitmapListLiveData.value = null
        ScanSharedState.bitmapArrayListLiveData.value = ArrayList(fragment.items)
        activity.startActivity(Intent(activity, CropActivity::class.java))
    }
    dialog?.dismiss()
}
