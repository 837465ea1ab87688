package app.preview

import android.content.Context
import android.graphics.Bitmap
import app.filters.ImageFilter
import hi.a_2
import hi.e_2

/**
 * The filter renderer of the ID-scan screen: it holds the selected page and gives it back under a
 * filter.
 */
class PreviewHelper(context: Context) {

    private val processor = a_2(context)

    fun setBitmap(bitmap: Bitmap) {
        processor.c = bitmap
        processor.a.c(e_2(processor.a, bitmap))
    }

    /** The selected page under filter, or null before a page is set. */
    fun applyFilter(filter: ImageFilter): Bitmap? {
        processor.setFilter(filter)
        return processor.getBitmapWithFilterApplied()
    }
}
