package app.preview

import android.content.Context
import android.graphics.Bitmap
import app.filters.ImageFilter
import hi.GPUImage
import hi.SetImageTask

/**
 * The filter renderer of the ID-scan screen: it holds the selected page and gives it back under a
 * filter.
 */
class PreviewHelper(context: Context) {

    private val processor = GPUImage(context)

    fun setBitmap(bitmap: Bitmap) {
        processor.currentBitmap = bitmap
        processor.renderer.runOnDraw(SetImageTask(processor.renderer, bitmap))
    }

    /** The selected page under filter, or null before a page is set. */
    fun applyFilter(filter: ImageFilter): Bitmap? {
        processor.setFilter(filter)
        return processor.getBitmapWithFilterApplied()
    }
}
