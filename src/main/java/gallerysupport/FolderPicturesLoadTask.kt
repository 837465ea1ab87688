package gallerysupport

import android.content.Context
import android.provider.MediaStore
import com.normelia.base.pdf_scanner.ui.gallery.NewGalleryViewModel
import app.model.PageItem
import java.io.File

/**
 * Reads from MediaStore the images that lie directly in folderPath, newest first, and posts them
 * to viewModel.pictureList. Runs off the main thread.
 */
class FolderPicturesLoadTask(
    private val viewModel: NewGalleryViewModel,
    private val folderPath: String,
    private val context: Context
) {

    operator fun invoke() {
        val pictures = ArrayList<PageItem>()
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media.DATA),
            MediaStore.Images.Media.DATA + " LIKE ?",
            arrayOf("$folderPath/%"),
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            while (cursor.moveToNext()) {
                val path = cursor.getString(dataColumn) ?: continue
                // LIKE also matches the pictures of subfolders.
                if (File(path).parent == folderPath) {
                    pictures.add(PageItem(path))
                }
            }
        }
        viewModel.pictureList.postValue(pictures)
    }
}
