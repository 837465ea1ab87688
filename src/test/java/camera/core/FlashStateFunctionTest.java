package camera.core;

import static org.junit.Assert.assertEquals;

import android.hardware.camera2.CaptureResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FlashStateFunctionTest {

    @Test
    public void waitsForConvergenceOnlyAfterAPrecaptureStep() throws Exception {
        CaptureUseCase useCase = new CaptureUseCase(FlashPrecaptureFunctionTest.CONTROL, 0, null);
        useCase.captureChecker.latestResult = FlashPrecaptureFunctionTest.result(CaptureResult.CONTROL_AF_MODE_AUTO,
                CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED, CaptureResult.CONTROL_AE_STATE_CONVERGED);
        CaptureUseCase.CaptureState state = new CaptureUseCase.CaptureState();
        assertEquals(Boolean.FALSE, new FlashStateFunction(useCase, state).apply(null).get());
        state.torchOpened = true;
        assertEquals(Boolean.TRUE, new FlashStateFunction(useCase, state).apply(null).get());
    }
}
