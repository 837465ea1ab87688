/*
 * Tests for the flash step before a capture. FlashPrecaptureFunction reads a capture result and,
 * depending on the use case's flash mode (0 to 2 here) and its options, asks the camera control
 * for AE precapture, the torch or autofocus. It records what it did in a shared CaptureState, and
 * FlashStateFunction then reads that state. A fake control logs each request by name into a static
 * list and completes at once, so each test compares the log with the calls it expects.
 */
package camera.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.hardware.camera2.CaptureResult;

import androidx.camera.camera2.internal.Camera2CameraCaptureResult;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import app.camera.RobolectricCase;

import org.junit.Test;
import org.robolectric.shadows.TotalCaptureResultBuilder;

import java.util.ArrayList;
import java.util.List;

public class FlashPrecaptureFunctionTest extends RobolectricCase {
    /**
     * The list is static so the anonymous CONTROL can reach it. precapture clears it before every
     * run, which keeps entries from earlier runs out.
     */
    static final List<String> calls = new ArrayList<>();

    static final CaptureUseCase.Control CONTROL = new CaptureUseCase.Control() {
        public ListenableFuture<?> triggerAf() { return call("af"); }

        public ListenableFuture<?> triggerAePrecapture() { return call("ae"); }

        public ListenableFuture<Void> enableTorch(boolean on) { return call("torch " + on); }
    };

    /**
     * Logs the call and returns a finished future, so the function under test never waits on the
     * fake control.
     */
    static ListenableFuture<Void> call(String name) {
        calls.add(name);
        return Futures.immediateFuture(null);
    }

    /**
     * Builds a real Camera2 capture result that has only AF mode, AF state and AE state set.
     */
    static CameraCaptureResult result(int afMode, int afState, int aeState) {
        return new Camera2CameraCaptureResult(TotalCaptureResultBuilder.newBuilder()
                .set(CaptureResult.CONTROL_AF_MODE, afMode)
                .set(CaptureResult.CONTROL_AF_STATE, afState)
                .set(CaptureResult.CONTROL_AE_STATE, aeState)
                .build());
    }

    /**
     * Holds one CaptureState per test instance. The functions write their flags here, and the
     * assertions read them back.
     */
    private final CaptureUseCase.CaptureState state = new CaptureUseCase.CaptureState();

    private Object precapture(CaptureUseCase useCase, int aeState) throws Exception {
        calls.clear();
        // Every run uses AF mode AUTO with AF state INACTIVE. get() blocks until the function's
        // future completes and returns its value.
        return new FlashPrecaptureFunction(useCase, state).apply(result(
                CaptureResult.CONTROL_AF_MODE_AUTO, CaptureResult.CONTROL_AF_STATE_INACTIVE, aeState)).get();
    }

    @Test
    public void autoFlashRunsAePrecaptureOnlyWhenFlashIsRequired() throws Exception {
        // With mode 0, a CONVERGED AE state triggers nothing. FLASH_REQUIRED triggers only "ae"
        // and sets aePrecaptureTriggered.
        CaptureUseCase useCase = new CaptureUseCase(CONTROL, 0, null);
        assertNull(precapture(useCase, CaptureResult.CONTROL_AE_STATE_CONVERGED));
        assertTrue(calls.isEmpty());
        assertNull(precapture(useCase, CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED));
        assertEquals(List.of("ae"), calls);
        assertTrue(state.aePrecaptureTriggered);
    }

    @Test
    public void flashOnUsesTheTorchUnlessItIsAlreadyOn() throws Exception {
        MutableLiveData<Integer> torch = new MutableLiveData<>(0);
        // The third argument reaches the torch LiveData through two nested lambdas. While its
        // value is 0, the function enables the torch.
        CaptureUseCase useCase = new CaptureUseCase(CONTROL, 1, () -> () -> torch);
        // With useTorchFlash set, mode 1 logs "torch true" and sets torchOpened, while
        // aePrecaptureTriggered stays false.
        useCase.useTorchFlash = true;
        precapture(useCase, CaptureResult.CONTROL_AE_STATE_CONVERGED);
        assertEquals(List.of("torch true"), calls);
        assertTrue(state.torchOpened);
        assertFalse(state.aePrecaptureTriggered);

        // Once the observed torch value is 1, the function makes no call at all.
        torch.setValue(1);
        precapture(useCase, CaptureResult.CONTROL_AE_STATE_CONVERGED);
        assertTrue(calls.isEmpty());
    }

    @Test
    public void flashOffTriggersOnlyAutofocus() throws Exception {
        CaptureUseCase useCase = new CaptureUseCase(CONTROL, 2, null);
        // Even with awaitConvergence set and FLASH_REQUIRED reported, mode 2 logs only "af" and
        // sets afTriggered.
        useCase.awaitConvergence = true;
        precapture(useCase, CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED);
        assertEquals(List.of("af"), calls);
        assertTrue(state.afTriggered);
    }

    @Test
    public void unknownFlashModeFails() throws Exception {
        try {
            // Mode 3 ends in an AssertionError whose message is the mode number. If it did not,
            // fail() would raise one with no message, and the check below would then fail.
            precapture(new CaptureUseCase(CONTROL, 3, null), CaptureResult.CONTROL_AE_STATE_CONVERGED);
            fail();
        } catch (AssertionError expected) {
            assertEquals("3", expected.getMessage());
        }
    }

    @Test
    public void stateStepWaitsOnlyAfterAPrecaptureStep() throws Exception {
        CaptureUseCase useCase = new CaptureUseCase(CONTROL, 0, null);
        // The latest result reports AF focused-locked and AE converged.
        useCase.captureChecker.latestResult = result(CaptureResult.CONTROL_AF_MODE_AUTO,
                CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED, CaptureResult.CONTROL_AE_STATE_CONVERGED);
        // With neither a torch nor a precapture flag set, the step yields FALSE. Setting
        // torchOpened turns the answer to TRUE.
        assertEquals(Boolean.FALSE, new FlashStateFunction(useCase, state).apply(null).get());
        state.torchOpened = true;
        assertEquals(Boolean.TRUE, new FlashStateFunction(useCase, state).apply(null).get());
    }
}
