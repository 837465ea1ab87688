// Stand-in for SmartCropper's CropImageView. The real view detects the page's edges with a native
// model and lets the user drag them; this one shows the image and crops to its crop rectangle,
// which starts as the whole image.
package me.pqpo.smartcropperlib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CropImageView extends AppCompatImageView {
    private Bitmap source;
    private Rect cropRect;

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setImageToCrop(Bitmap bitmap) {
        source = bitmap;
        cropRect = bitmap == null ? null : new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        setImageBitmap(bitmap);
    }

    /** The image inside the crop rectangle, or null when there is no image. */
    public Bitmap crop() {
        if (source == null) {
            return null;
        }
        return Bitmap.createBitmap(source, cropRect.left, cropRect.top, cropRect.width(), cropRect.height());
    }
}
