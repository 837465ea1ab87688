/*
 * Holds scan data in one process-wide singleton without locking: LiveData holders for observers
 * plus plain bitmap lists, positions, a bitmap and a path that any caller may overwrite.
 */
package app.shared

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData

// Shared state container for scan-related transient data
object ScanSharedState {
    // UI-bound observable values
    @JvmField
    var pathLiveData = MutableLiveData<String>()
    /**
     * Because each holder is a var, replacing one leaves existing observers on the old instance.
     */
    @JvmField
    var bitmapListLiveData = MutableLiveData<List<Bitmap>>()
    @JvmField
    var bitmapArrayListLiveData = MutableLiveData<ArrayList<Bitmap>>()
    @JvmField
    var bitmaps = arrayListOf<Bitmap>()
    @JvmField
    var selectedPosition: Int = 0
    @JvmField
    var selectedBitmaps = ArrayList<Bitmap>()
    @JvmField
    var lastPosition: Int = 0
    @JvmField
    var booleanLiveData = MutableLiveData<Boolean>()

    @JvmField
    var bitmap: Bitmap? = null
    @JvmField
    var currentPath: String? = null
}
