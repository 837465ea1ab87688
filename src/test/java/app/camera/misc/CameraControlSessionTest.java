/*
 * Checks that CameraControlSession pushes capture-request options to the camera only while it is
 * active. It also checks that the future returned for added options waits for a capture result
 * tagged with those options' TAG_KEY value. A newer request cancels the one that is waiting, and
 * deactivating the session cancels what is pending and clears every option. DeferredRunnable kind
 * 0 with true or false switches the active state, and ActionRunnable kind 1 adds options.
 */
package app.camera.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.camera.core.CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.camera.ActionRunnable;
import app.camera.CameraSession;
import app.camera.CaptureResults;
import cameraconfig.CaptureTags;
import options.CaptureOptions;

import com.google.common.util.concurrent.ListenableFuture;

import app.camera.RobolectricCase;

import org.junit.Test;

import java.util.Collections;
import java.util.concurrent.ExecutionException;

public class CameraControlSessionTest extends RobolectricCase {
    private final CameraSession camera = new CameraSession(Runnable::run);
    private final CameraControlSession session = new CameraControlSession(camera, Runnable::run);

    /**
     * The string returned to CallbackToFutureAdapter only labels the future; the completer goes to
     * ActionRunnable kind 1, which holds it until a tagged result comes in or the request is
     * cancelled.
     */
    private ListenableFuture<Void> addOptions() {
        return CallbackToFutureAdapter.getFuture(completer -> {
            session.executor.execute(new ActionRunnable(session, 1, completer));
            return "addCaptureRequestOptions";
        });
    }

    /**
     * Wraps the tag in CaptureTags under "Camera2CameraControl" and leaves the flash mode unset.
     */
    private void deliverTag(Object tag) throws Exception {
        CaptureResults.deliver(camera, CaptureResults.withRequest(null,
                new CaptureTags(Collections.singletonMap("Camera2CameraControl", (Integer) tag))));
    }

    /**
     * Returns null on success and the cause on failure; get() blocks if the future is still
     * running, so this is only called on futures that are already done.
     */
    static Throwable failure(ListenableFuture<?> future) throws InterruptedException {
        try {
            future.get();
            return null;
        } catch (ExecutionException e) {
            return e.getCause();
        }
    }

    @Test
    public void optionsFutureCompletesWhenAResultCarriesItsTag() throws Exception {
        // deliver reaches only listeners in this list, so the session's callback is added to it by
        // hand.
        camera.sessionCallback.resultListeners.add(session.callback);
        // The session becomes active before the options are added, so the update reaches the
        // camera straight away and sessionUpdates becomes 1.
        new DeferredRunnable(0, session, true).run();
        ListenableFuture<Void> added = addOptions();
        assertEquals(1, camera.sessionUpdates);

        Object tag = session.getCurrentOptions().retrieve(CaptureOptions.TAG_KEY);
        // A tag that is off by one does not match, so the future keeps waiting.
        deliverTag(((Integer) tag) + 1);
        assertFalse(added.isDone());
        deliverTag(tag);
        assertTrue(added.isDone());
        // Once the future is completed, the session drops its completer, so a later result cannot
        // complete it a second time.
        assertNull(session.pendingCompleter);
    }

    @Test
    public void newOptionsCancelTheWaitingOnes() throws Exception {
        ListenableFuture<Void> first = addOptions();
        ListenableFuture<Void> second = addOptions();
        assertTrue(failure(first) instanceof CameraControl.OperationCanceledException);
        assertFalse(second.isDone());
    }

    @Test
    public void updateWaitsForActivationAndDeactivationDropsAll() throws Exception {
        // The session is still inactive, so the options are held back and the camera sees no
        // update.
        ListenableFuture<Void> added = addOptions();
        assertEquals(0, camera.sessionUpdates);
        new DeferredRunnable(0, session, true).run();
        assertEquals(1, camera.sessionUpdates);
        // A second activation while the session is already active does not send the update again.
        new DeferredRunnable(0, session, true).run();
        assertEquals(1, camera.sessionUpdates);

        session.pendingOptions.options.insertOption(CaptureOptions.TAG_KEY, 7);
        new DeferredRunnable(0, session, false).run();
        assertTrue(failure(added) instanceof CameraControl.OperationCanceledException);
        assertTrue(session.getCurrentOptions().listOptions().isEmpty());
    }
}
