/*
 * Loads each non-null bitmap from selectedImage into the owner fragment's image view through
 * Glide, tied to the activity.
 */
package imagepager

import android.graphics.Bitmap
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide

class ImageLoadObserver(
    private val owner: CropImagePagerFragment,
    private val activity: FragmentActivity
) : (Bitmap?) -> Unit {
    override fun invoke(bitmap: Bitmap?) {
        try {
            if (bitmap != null) {
                owner.binding?.image?.let { imageView ->
                    Glide.with(activity)
                        .load(bitmap)
                        .into(imageView)
                }
            }
        } catch (e: Exception) {
            // Errors from the load are logged and swallowed, so an emission never throws back into
            // its caller.
            Log.e("TAr", "observers: $e")
        }
    }
}
