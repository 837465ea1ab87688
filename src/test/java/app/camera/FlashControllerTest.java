/*
 * Checks FlashController on a camera whose FLASH_INFO_AVAILABLE characteristic is true or unset.
 * enableTorch updates torchState and the session's torch flag at once. It returns a future that
 * finishes only when a delivered result has a request whose flash mode matches the torch. Each
 * test passes an inline executor, so these effects happen before the call returns.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;

import com.google.common.util.concurrent.ListenableFuture;

import compat.CameraInfo;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;


public class FlashControllerTest extends RobolectricCase {
    /**
     * Shared with the controller under test, so its sessionCallback list and torchOn flag show
     * what the controller did.
     */
    private final CameraSession session = new CameraSession(Runnable::run);

    private FlashController controller(Boolean flashAvailable) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        // With null the key is left unset, which the controller treats as a camera with no flash.
        if (flashAvailable != null) {
            ((ShadowCameraCharacteristics) Shadow.extract(characteristics)).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, flashAvailable);
        }
        return new FlashController(session, new CameraInfo(characteristics), Runnable::run);
    }

    @Test
    public void torchReportsItsStateAndCompletesOnTheResult() throws Exception {
        FlashController flash = controller(true);
        ListenableFuture<Void> on = flash.enableTorch(true);
        // torchState reads 1 while the torch is on and 0 once it is off.
        assertEquals(Integer.valueOf(1), flash.torchState.getValue());
        assertTrue(session.torchOn);
        // A result still without the torch leaves the request waiting.
        CaptureResults.deliver(session, CaptureResults.withRequest(CaptureRequest.FLASH_MODE_OFF, null));
        assertFalse(on.isDone());
        CaptureResults.deliver(session, CaptureResults.withRequest(CaptureRequest.FLASH_MODE_TORCH, null));
        assertTrue(on.isDone());
        // get() returns without throwing, so the future completed normally.
        on.get();

        ListenableFuture<Void> off = flash.enableTorch(false);
        assertEquals(Integer.valueOf(0), flash.torchState.getValue());
        // A request without a flash mode counts as off.
        CaptureResults.deliver(session, CaptureResults.withRequest(null, null));
        assertTrue(off.isDone());
    }

    @Test
    public void cameraWithoutFlashRefusesTheTorch() {
        FlashController flash = controller(null);
        assertFalse(flash.hasFlash);
        ListenableFuture<Void> on = flash.enableTorch(true);
        // With no flash the future is already done, without waiting for any result, and the torch
        // state stays 0.
        assertTrue(on.isDone());
        assertEquals(Integer.valueOf(0), flash.torchState.getValue());
        assertFalse(session.torchOn);
    }
}
