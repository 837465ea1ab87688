/*
 * Groups the MediaStore image rows by parent directory. The first row of each group becomes its
 * thumbnail, every row adds to its count, and the groups are posted as a new list.
 */
package gallerysupport

import android.content.Context
import android.provider.MediaStore
import com.normelia.base.pdf_scanner.ui.gallery.NewGalleryViewModel
import gallerymodel.FolderItem
import java.io.File

/**
 * Reads the device's images from MediaStore and posts one FolderItem per folder, newest first,
 * with its picture count, to viewModel.folderList. Runs off the main thread.
 */
class FolderLoadTask(private val viewModel: NewGalleryViewModel, private val context: Context) {

    operator fun invoke() {
        // Insertion order is kept, so folders come out in the order of their newest picture.
        val folders = LinkedHashMap<String, FolderItem>()
        val projection = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            while (cursor.moveToNext()) {
                val path = cursor.getString(dataColumn) ?: continue
                val folderPath = File(path).parent ?: continue
                val folder = folders.getOrPut(folderPath) {
                    // The first row seen is the folder's newest picture; with no bucket name, the
                    // folder's last path segment is used.
                    FolderItem(folderPath, cursor.getString(nameColumn) ?: File(folderPath).name, path)
                }
                folder.numberOfPics++
            }
        }
        // postValue is used because this runs off the main thread; if the query returns null, an
        // empty list is posted.
        viewModel.folderList.postValue(ArrayList(folders.values))
    }
}
