package gallerysupport

/**
 * A gallery screen that handles the back key itself. GalleryNewActivity hands back to it.
 */
interface BackHandler {
    fun onBackPressed()
}
