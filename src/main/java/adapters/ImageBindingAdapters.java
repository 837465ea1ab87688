package adapters;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Loads a picture file into an image view for the list cells. A null path clears the view.
 */
public final class ImageBindingAdapters {
    private ImageBindingAdapters() {
    }

    public static void loadImage(String path, ImageView view) {
        Glide.with(view.getContext()).load(path == null ? null : new File(path)).centerCrop().into(view);
    }
}
