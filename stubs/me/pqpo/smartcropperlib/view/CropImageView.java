// Stand-in for SmartCropper's crop view: an image view that shows the picture to crop. The real
// one draws the crop frame and finds the edges with native code.
package me.pqpo.smartcropperlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
