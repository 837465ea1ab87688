package app.shared

import android.graphics.Bitmap
import androidx.lifecycle.a0_2

// Shared state container for scan-related transient data
object ScanSharedState {
    // UI-bound observable values
    @JvmField
    var pathLiveData = a0_2<String>()
    @JvmField
    var bitmapListLiveData = a0_2<List<Bitmap>>()
    @JvmField
    var bitmapArrayListLiveData = a0_2<ArrayList<Bitmap>>()
    @JvmField
    var bitmaps = arrayListOf<Bitmap>()
    @JvmField
    var selectedPosition: Int = 0
    @JvmField
    var selectedBitmaps = ArrayList<Bitmap>()
    @JvmField
    var lastPosition: Int = 0
    @JvmField
    var booleanLiveData = a0_2<Boolean>()

    /**
     * The cast gives the field the type Bitmap? with null as its starting value.
     */
    @JvmField
    var bitmap = null as Bitmap?
    @JvmField
    var currentPath: String? = null
}
