/*
 * Runs one deferred action chosen by an integer code, casting the stored target and argument to
 * whatever types that code expects. Code 3 shows an invalid-date error on a Material date field.
 * Code 4 fetches the camera provider and binds preview and image analysis to an ID scan fragment.
 * Codes 0, 2, 5 and 6 forward to a single call on their target, and every code outside 0 to 6 goes
 * to the interstitial ad call. Any throwable raised inside is rethrown unchanged through
 * sneakyThrow, so run() declares no checked exceptions.
 */
package app.camera;

import android.content.ContentValues;
import android.content.Context;
import android.util.Log;
import android.util.Size;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;
import com.google.android.material.textfield.TextInputLayout;
import com.normelia.base.pdf_scanner.application.Application;
import com.normelia.base.pdf_scanner.ui.fragments.id_scan.IdScanFragment;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.impl.pt0;
import com.yandex.mobile.ads.impl.t2_2;
import com.yandex.mobile.ads.interstitial.InterstitialAd;

import java.text.DateFormat;
import java.util.Date;
import java.util.concurrent.Executors;

public final class CallbackRunnable implements Runnable {

    /**
     * Selects the branch in run(); any value outside 0 to 6 falls to the default branch.
     */
    public final int taskType;
    public final Object target;  // Target object on which to act
    public final Object argument;  // Optional argument for the task


    /**
     * Nothing is checked here; a target or argument of the wrong type for taskType only surfaces
     * as a ClassCastException when run() executes.
     */
    public CallbackRunnable(Object target, int taskType, Object argument) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
    }
    @Override
    public void run() {
        try {
            switch (taskType) {
                case 0:
                    // Code 0 ignores argument and reports that the session surface needs a reset.
                    camera.impl.SessionState.ErrorHandler errorHandler = (camera.impl.SessionState.ErrorHandler) target;
                    errorHandler.handle(camera.impl.SessionState.SessionError.SESSION_ERROR_SURFACE_NEEDS_RESET);
                    break;
                case 1:
                    storage.SqlDatabase database = (storage.SqlDatabase) target;
                    String query = (String) argument;
                    database.getClass();
                    throw null;
                case 2:
                    com.applovin.exoplayer2.b.g_2.a_2.g((com.applovin.exoplayer2.b.g_2.a_2) target, (String) argument);
                    break;
                case 3:
                    com.google.android.material.datepicker.DateTextWatcher watcher = (com.google.android.material.datepicker.DateTextWatcher) target;
                    String invalidDateText = (String) argument;
                    TextInputLayout textInputLayout = watcher.textInputLayout;
                    DateFormat dateFormat = watcher.dateFormat;
                    Context context = textInputLayout.getContext();
                    // Builds a three-line error: the generic invalid-format message, the argument
                    // text inserted into the second template, and today's date formatted with the
                    // watcher's DateFormat. Spaces in both inserted values become non-breaking
                    // spaces (0x00A0) so those lines are not split at them.
                    textInputLayout.setError(context.getString(R.string.mtrl_picker_invalid_format) + "\n" + String.format(context.getString(R.string.mtrl_picker_invalid_format_use), invalidDateText.replace(' ', (char) 0x00A0)) + "\n" + String.format(context.getString(R.string.mtrl_picker_invalid_format_example), dateFormat.format(new Date(com.google.android.material.datepicker.UtcDateHelper.getTodayCalendar().getTimeInMillis())).replace(' ', (char) 0x00A0)));
                    // Called only after the error text is set on the layout.
                    watcher.onInvalidDate();
                    break;
                case 4:
                    // Set up image analysis and bind the camera use cases
                    IdScanFragment fragment = (IdScanFragment) target;
                    camera.core.PreviewUseCase preview = (camera.core.PreviewUseCase) argument;
                    com.google.common.util.concurrent.ListenableFuture<androidx.camera.lifecycle.CameraDeviceProvider> future = fragment.cameraProviderFuture;
                    androidx.camera.lifecycle.CameraDeviceProvider cameraProvider;
                    camera.core.AnalysisUseCase imageAnalysis;
                    // get() blocks until the provider is ready and may throw checked exceptions,
                    // which the outer catch rethrows through sneakyThrow; a null future leaves
                    // cameraProvider null so binding below is skipped.
                    cameraProvider = future != null ? future.get() : null;
                    // Only when Application.enabledFlag is exactly Boolean.TRUE (null counts as
                    // false) is analysis built with a fixed 680x840 target resolution; otherwise
                    // the builder's defaults apply.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(Application.enabledFlag, Boolean.TRUE)) {
                        Log.e("RAM_CHECK", "my ram is less than equal to 3");
                        camera.core.AnalysisUseCase.Builder builder;
                        builder = new camera.core.AnalysisUseCase.Builder();
                        Size size = new Size(680, 840);
                        builder.config.insert(camera.impl.OutputConfig.TARGET_RESOLUTION, size);
                        imageAnalysis = builder.build();
                    }else {
                        Log.e("RAM_CHECK", "my ram is greater than 3");
                        imageAnalysis = new camera.core.AnalysisUseCase.Builder().build();
                    }
                    // Stored on the fragment before binding, so the fragment holds this analysis
                    // use case even if binding fails.
                    fragment.imageAnalysis = imageAnalysis;
                    fragment.cameraExecutor = Executors.newSingleThreadExecutor();
                    try {
                        if (cameraProvider != null) {
                            // Releases use cases bound earlier so the rebind below starts from an
                            // empty set.
                            cameraProvider.unbindAll();
                        }
                        // Binds to the fragment's lifecycle with the default lens; if this throws,
                        // the catch logs it and fragment.camera keeps its previous value.
                        fragment.camera = cameraProvider != null ? cameraProvider.bindToLifecycle(fragment, camera.core.LensSelector.DEFAULT, preview, imageAnalysis) : null;
                    }catch (Exception e) {
                        Log.e(ContentValues.TAG, "Use case binding failed", e);
                    }
                    break;
                case 5:
                    com.yandex.mobile.ads.exo.drm.f_2.a_2 dispatcher = (com.yandex.mobile.ads.exo.drm.f_2.a_2) target;
                    com.yandex.mobile.ads.exo.drm.f_2 drmListener = (com.yandex.mobile.ads.exo.drm.f_2) argument;
                    com.yandex.mobile.ads.exo.drm.f_2.a_2.f(dispatcher, drmListener);
                    break;
                case 6:
                    t2_2 source = (t2_2) target;
                    pt0 listener = (pt0) argument;
                    pt0.c(source, listener);
                    break;
                default:
                    // Reached for every code other than 0 to 6.
                    InterstitialAd interstitialAd = (InterstitialAd) target;
                    AdRequest adRequest = (AdRequest) argument;
                    InterstitialAd.a(interstitialAd, adRequest);
                    break;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only lets Java see that this path ends
            // here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so any exception, checked or not, leaves as
        // itself without wrapping.
        throw (T) thrown;
    }
}
