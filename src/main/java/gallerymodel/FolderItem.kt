package gallerymodel

/**
 * A picture folder of the gallery: its path, its name, the picture shown as its thumbnail, and how
 * many pictures it holds.
 */
class FolderItem @JvmOverloads constructor(
    @JvmField var pictureFolderPath: String?,
    @JvmField var folderName: String?,
    @JvmField var imagePath: String? = null,
    @JvmField var numberOfPics: Int = 0
)
