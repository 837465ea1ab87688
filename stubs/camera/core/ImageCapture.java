// Stand-in for CameraX's ImageCapture use case. The stand-in camera has no sensor: a capture draws
// a plain page (a white sheet on a grey table), writes it to the requested file as a JPEG, and
// calls back on the given executor.
package camera.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

public final class ImageCapture {

    public static final class OutputFileOptions {
        public final File file;

        public OutputFileOptions(File file) {
            this.file = file;
        }
    }

    public interface OnImageSavedCallback {
        void onImageSaved(File file);

        void onError(Exception exception);
    }

    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        executor.execute(() -> {
            try {
                Bitmap picture = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(picture);
                canvas.drawColor(Color.GRAY);
                Paint paint = new Paint();
                paint.setColor(Color.WHITE);
                canvas.drawRect(60, 80, 540, 720, paint);
                paint.setColor(Color.BLACK);
                canvas.drawRect(100, 140, 500, 160, paint);
                File directory = options.file.getParentFile();
                if (directory != null) {
                    directory.mkdirs();
                }
                try (FileOutputStream out = new FileOutputStream(options.file)) {
                    picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                callback.onImageSaved(options.file);
            } catch (IOException e) {
                callback.onError(e);
            }
        });
    }
}
