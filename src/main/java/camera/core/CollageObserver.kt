package camera.core

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.Observer
import app.ixmetro.SelectedPicsFragment
import app.model.PageItem
import app.shared.ScanSharedState
import com.normelia.base.pdf_scanner.ui.crop.CropActivity

/**
 * Hands the pictures chosen with Next on to the crop screen: their bitmaps go to
 * ScanSharedState.bitmapListLiveData, the crop screen opens and the gallery closes.
 */
class CollageObserver(private val fragment: SelectedPicsFragment, kind: Int) : Observer<ArrayList<PageItem>> {

    override fun onChanged(value: ArrayList<PageItem>) {
        val activity = fragment.activity ?: return
        val bitmaps = ArrayList<Bitmap>()
        for (item in value) {
            item.path?.let { path -> BitmapFactory.decodeFile(path)?.let { bitmaps.add(it) } }
        }
        ScanSharedState.bitmapListLiveData.value = bitmaps
        activity.startActivity(Intent(activity, CropActivity::class.java))
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
