/*
 * Inserts one image row described by values into the MediaStore images collection of the primary
 * external volume, discarding the returned URI and printing any exception instead of throwing it.
 */
package app.pdfutils

import android.content.ContentValues
import android.content.Context
import android.provider.MediaStore

class InsertImageToMediaStore(
    private val context: Context,
    private val values: ContentValues
) {
    operator fun invoke() {
        try {
            context.contentResolver.let {
                it.insert(
                    MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY),
                    values
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()

        }
    }
}
