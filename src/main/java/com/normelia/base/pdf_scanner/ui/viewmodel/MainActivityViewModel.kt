package com.normelia.base.pdf_scanner.ui.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.filters.ColorMatrixFilter
import app.filters.ImageFilter
import app.model.FilterItem

class MainActivityViewModel : ViewModel() {

    /** The saved page that the image pager shows. */
    val selectedImage = MutableLiveData<Bitmap?>()

    /** The filter presets: C1 to C8 and W1 to W15 tint the page, the last one leaves it as it is. */
    val filtersList: List<ImageFilter> = List(23) { preset(it) } + ImageFilter()

    /** The filter list that filtersListCoroutine builds, and where it posts it. */
    val filterItems = ArrayList<FilterItem>()
    val filtersLiveData = MutableLiveData<ArrayList<FilterItem>>()

    private fun preset(index: Int): ImageFilter {
        val red = 1f + 0.06f * (index % 5 - 2)
        val green = 1f + 0.06f * (index / 5 % 5 - 2)
        val blue = 1f + 0.06f * (index % 3 - 1)
        return ColorMatrixFilter(floatArrayOf(red, 0f, 0f, 0f, green, 0f, 0f, 0f, blue), 0f)
    }
}
