package com.normelia.base.pdf_scanner.ui.gallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import gallerymodel.FolderItem
import app.model.PageItem

/**
 * State of the gallery, shared at activity scope by the folder, picture and selected-strip screens.
 */
class NewGalleryViewModel : ViewModel() {

    @JvmField
    val folderList = MutableLiveData<List<FolderItem>>()

    @JvmField
    val pictureList = MutableLiveData<List<PageItem>>()

    /** The collage pictures in the order they were tapped; one picture may be picked twice. */
    @JvmField
    val collageSelection = ArrayList<PageItem>()

    @JvmField
    val collageSelectionData = MutableLiveData<ArrayList<PageItem>>()

    /** The picture grid reads the selection to badge each picture with its count. */
    @JvmField
    val selectedPictures: ArrayList<PageItem> = collageSelection

    @JvmField
    val selectionState: LiveData<ArrayList<PageItem>> = collageSelectionData

    /** A copy of the selection for the selected strip, with its size in selectedCount. */
    @JvmField
    val selectedImages = MediatorLiveData<ArrayList<PageItem>>()

    @JvmField
    val selectedCount = MutableLiveData(0)

    @JvmField
    val removedImage = MutableLiveData<PageItem>()

    /** The selection handed on by Next. */
    @JvmField
    val collageImages = MutableLiveData<ArrayList<PageItem>>()

    init {
        selectedImages.addSource(collageSelectionData) { list ->
            selectedImages.value = ArrayList(list)
            selectedCount.value = list.size
        }
        selectedImages.addSource(removedImage) { item ->
            collageSelection.remove(item)
            collageSelectionData.value = collageSelection
        }
    }

    fun setCollageImages(list: ArrayList<PageItem>) {
        collageImages.value = list
    }

    fun setPictureList(list: List<PageItem>) {
        pictureList.value = list
    }
}
