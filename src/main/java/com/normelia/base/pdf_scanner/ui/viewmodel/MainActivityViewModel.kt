package com.normelia.base.pdf_scanner.ui.viewmodel

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.navigation.Navigation
import app.filters.ColorMatrixFilter
import app.filters.ImageFilter
import app.model.FilterItem
import app.home.ActionHomeToIdScan
import app.viewmodel.coroutines.GetCategoriesCoroutine
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R
import com.normelia.base.pdf_scanner.application.SingletonC
import com.normelia.base.pdf_scanner.data.local.DocumentRepository
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The state the main screen's fragments share through their activity.
 */
class MainActivityViewModel(application: Application) : AndroidViewModel(application) {
    val repository = DocumentRepository(
        ((application as GeneratedComponentManager<*>).generatedComponent() as SingletonC).database
    )

    /**
     * The scan kind to open: 0 is a document, the "Book" category the book scan, any other index
     * the ID scan of that category.
     */
    @JvmField
    var selectedIndex = 0

    /** Set to true to open the selected scan once the permissions are granted. */
    @JvmField
    val openEvent = MutableLiveData<Boolean>()

    /** Set to true when the user asks to leave the app; the activity finishes on it. */
    val exitEvent = MutableLiveData<Boolean>()

    /** The settings item waiting to run, and its argument. */
    var pendingAction: Int? = null
    var pendingExtra: Any? = null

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

    fun exit() {
        exitEvent.value = true
    }

    fun onPermissionsGranted(activity: Activity) {
        openEvent.value = false
        val navController = Navigation.findNavController(activity, R.id.nav_host)
        val category = GetCategoriesCoroutine()()[selectedIndex].name
        if (selectedIndex == 0) {
            navController.navigate(R.id.action_homeFragment_to_docsFragment)
        } else if (category == "Book") {
            navController.navigate(R.id.action_global_bookFragment)
        } else {
            navController.navigate(ActionHomeToIdScan(category))
        }
    }
}
