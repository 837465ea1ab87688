/*
 * Builds capture results that carry a chosen request, and hands them to a CameraSession's result
 * listeners the way the camera would. The flash and control-session tests use these results to
 * finish futures that wait for a matching request.
 */
package app.camera;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import org.robolectric.shadows.TotalCaptureResultBuilder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Set;

/** Capture results as the camera hands them to the session's result listeners. */
public final class CaptureResults {
    private CaptureResults() {
    }

    /** A result whose request had this flash mode (null: unset) and tag. */
    public static TotalCaptureResult withRequest(Integer flashMode, Object tag) throws Exception {
        Class<?> metadataClass = Class.forName("android.hardware.camera2.impl.CameraMetadataNative");
        // CaptureRequest.Builder has no public constructor, so the hidden one is called by
        // reflection with a new, empty native metadata object.
        Constructor<CaptureRequest.Builder> constructor = CaptureRequest.Builder.class.getDeclaredConstructor(
                metadataClass, boolean.class, int.class, String.class, Set.class);
        constructor.setAccessible(true);
        CaptureRequest.Builder builder = constructor.newInstance(
                metadataClass.getConstructor().newInstance(), false, -1, "0", Collections.emptySet());
        if (flashMode != null) {
            builder.set(CaptureRequest.FLASH_MODE, flashMode);
        }
        builder.setTag(tag);
        // The result from Robolectric's builder has no request, so its mRequest field is set by
        // reflection so that getRequest() returns the built one.
        TotalCaptureResult result = TotalCaptureResultBuilder.newBuilder().build();
        Field request = CaptureResult.class.getDeclaredField("mRequest");
        request.setAccessible(true);
        request.set(result, builder.build());
        return result;
    }

    /** Hands the result to each listener, dropping those that are done. */
    public static void deliver(CameraSession session, TotalCaptureResult result) {
        for (CameraSession.CaptureCallback callback : session.sessionCallback.resultListeners) {
            // A listener that returns false stays in the list and sees later results.
            if (callback.onCaptureResult(result)) {
                session.sessionCallback.resultListeners.remove(callback);
            }
        }
    }
}
