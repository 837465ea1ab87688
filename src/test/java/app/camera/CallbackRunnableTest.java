/*
 * Checks that CallbackRunnable runs one target callback chosen by its int kind. Kind 0 reports a
 * surface-reset error, 2 a released audio decoder, 3 an invalid date on a DateTextWatcher, 5 a
 * released DRM session, 6 hands the source to a pt0 listener, and 7 loads an interstitial ad.
 * Every runnable is run inline, and the test then checks what its target recorded.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;

import org.robolectric.RuntimeEnvironment;

import camera.impl.SessionState;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;
import com.google.android.material.datepicker.DateTextWatcher;
import com.google.android.material.textfield.TextInputLayout;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.exo.drm.f_2;
import com.yandex.mobile.ads.impl.pt0;
import com.yandex.mobile.ads.impl.t2_2;
import com.yandex.mobile.ads.interstitial.InterstitialAd;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CallbackRunnableTest extends RobolectricCase {

    @Test
    public void sessionErrorAsksForASurfaceReset() {
        List<SessionState.SessionError> errors = new ArrayList<>();
        // The cast picks the functional interface for the method reference; kind 0 ignores the
        // null argument and reports SESSION_ERROR_SURFACE_NEEDS_RESET.
        new CallbackRunnable((SessionState.ErrorHandler) errors::add, 0, null).run();
        assertEquals(SessionState.SessionError.SESSION_ERROR_SURFACE_NEEDS_RESET, errors.get(0));
    }

    @Test
    public void audioDecoderReleaseReachesThePlayerListener() {
        PlayerEvents player = new PlayerEvents();
        new CallbackRunnable(new com.applovin.exoplayer2.b.g_2.a_2(player), 2, "aac").run();
        assertEquals("audio released aac", player.events.get(0));
    }

    @Test
    public void invalidDateSetsTheErrorTextAndCallsTheHook() {
        // TextInputLayout needs a Material Components theme to be built, so the plain application
        // context is wrapped in one.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Theme_MaterialComponents_Light);
        TextInputLayout field = new TextInputLayout(context);
        int[] hooks = {0};
        // "1 2 x" cannot be parsed as "d MMM yyyy" in the US locale, which sends kind 3 down the
        // invalid-date path; the overridden hook counts its calls.
        DateTextWatcher watcher = new DateTextWatcher(field, new SimpleDateFormat("d MMM yyyy", Locale.US)) {
            @Override
            public void onInvalidDate() {
                hooks[0]++;
            }
        };
        new CallbackRunnable(watcher, 3, "1 2 x").run();
        String error = field.getError().toString();
        // The error text has three lines: it begins with the invalid-format message and includes
        // the input with each space turned into a non-breaking space (U+00A0).
        assertEquals(3, error.split("\n").length);
        assertTrue(error, error.contains("1\u00A02\u00A0x"));
        assertTrue(error, error.startsWith(context.getString(R.string.mtrl_picker_invalid_format)));
        assertEquals(1, hooks[0]);
    }

    @Test
    public void drmSessionReleaseReachesTheAdPlayerListener() {
        List<Integer> released = new ArrayList<>();
        f_2 listener = new f_2() {
            public void onDrmKeysLoaded(int windowIndex) {
            }

            public void onDrmSessionReleased(int windowIndex) {
                released.add(windowIndex);
            }
        };
        // Kind 5 calls only onDrmSessionReleased, passing the window index 3 given to a_2.
        new CallbackRunnable(new f_2.a_2(3), 5, listener).run();
        assertEquals(List.of(3), released);
    }

    @Test
    public void adEventReachesItsListener() {
        t2_2 source = new t2_2();
        pt0 listener = new pt0();
        // Kind 6 hands the source object itself to the listener.
        new CallbackRunnable(source, 6, listener).run();
        assertSame(source, listener.received);
    }

    @Test
    public void otherKindsLoadTheInterstitial() {
        InterstitialAd ad = new InterstitialAd();
        AdRequest request = new AdRequest();
        new CallbackRunnable(ad, 7, request).run();
        assertSame(request, ad.loadingRequest);
    }
}
