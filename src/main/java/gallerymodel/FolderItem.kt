package gallerymodel

/**
 * A picture folder of the gallery: its path, its name, and the picture shown as its thumbnail.
 */
class FolderItem(
    @JvmField var pictureFolderPath: String?,
    @JvmField var folderName: String?,
    @JvmField var imagePath: String? = null
)
