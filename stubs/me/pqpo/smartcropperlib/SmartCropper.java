// Stand-in for the SmartCropper library's entry point. The real one loads a native edge-detection
// model; this one has none to load.
package me.pqpo.smartcropperlib;

import android.content.Context;

public final class SmartCropper {
    private SmartCropper() {
    }

    /** The real library loads its edge-detection model here; the stand-in has none. */
    public static void buildImageDetector(Context context) {
    }
}
