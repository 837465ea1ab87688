package app.docs.fragment;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.normelia.base.pdf_scanner.ui.fragments.docs.DocsFragment;

import java.io.File;

import camera.core.ImageCapture;

/**
 * A capture of the scan screen is done: the photo joins the fragment's pages and the loading
 * dialog closes. The camera calls back on its own thread, so the work moves to the main thread.
 */
public final class PhotoSavedCallback implements ImageCapture.OnImageSavedCallback {
    private final File file;
    private final DocsFragment fragment;
    private final Dialog dialog;

    public PhotoSavedCallback(File file, DocsFragment fragment, Dialog dialog) {
        this.file = file;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onImageSaved(File saved) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            if (bitmap != null) {
                fragment.items.add(bitmap);
            }
            if (dialog != null) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onError(Exception exception) {
        Log.e("PhotoSavedCallback", "capture failed", exception);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });
    }
}
