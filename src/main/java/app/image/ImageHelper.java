package app.image;

import android.app.Activity;
import android.media.MediaScannerConnection;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for the pictures the app takes.
 */
public final class ImageHelper {
    private ImageHelper() {
    }

    /**
     * Has the media store index the photos the camera wrote, so the gallery lists them.
     */
    public static void refresh(Activity activity) {
        List<String> paths = new ArrayList<>();
        for (File directory : activity.getExternalMediaDirs()) {
            File[] files = directory == null ? null : directory.listFiles();
            if (files != null) {
                for (File file : files) {
                    paths.add(file.getAbsolutePath());
                }
            }
        }
        if (!paths.isEmpty()) {
            MediaScannerConnection.scanFile(activity, paths.toArray(new String[0]), null, null);
        }
    }
}
