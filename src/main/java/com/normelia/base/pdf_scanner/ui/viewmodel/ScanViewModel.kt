package com.normelia.base.pdf_scanner.ui.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.filters.GrayscaleFilter
import app.filters.ImageFilter
import app.filters.KuwaharaFilter
import app.filters.SketchFilter
import app.model.FilterItem

/**
 * The scan screens' state, shared with the save sheet: the filter previews of the selected page,
 * and the save requests (a PDF, or images at a JPEG level).
 */
class ScanViewModel : ViewModel() {

    /** The selected page under each filter of [filters], in the same order. */
    val filterItems = MutableLiveData<ArrayList<Bitmap>>()

    /** True asks for a PDF of the pages. */
    val createPdfEvent = MutableLiveData<Boolean?>()

    /** A JPEG level (1, 2, 3, else full quality) asks for the pages as images. */
    val saveImagesEvent = MutableLiveData<Int?>()

    var filters: List<FilterItem> = listOf(
        FilterItem("", "Original", ImageFilter()),
        FilterItem("", "Grayscale", GrayscaleFilter()),
        FilterItem("", "Sketch", SketchFilter()),
        FilterItem("", "Kuwahara", KuwaharaFilter())
    )

    fun selectBitmap(bitmap: Bitmap) {
        val width = THUMB_WIDTH
        val height = maxOf(1, bitmap.height * width / maxOf(1, bitmap.width))
        val thumb = Bitmap.createScaledBitmap(bitmap, width, height, true)
        filterItems.value = ArrayList(filters.map { (it.filter as ImageFilter).apply(thumb) })
    }

    private companion object {
        const val THUMB_WIDTH = 96
    }
}
