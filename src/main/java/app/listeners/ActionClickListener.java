/*
 * Turns a view click into one action picked by a fixed integer. The actions are: closing a dialog,
 * starting a docs coroutine, navigating from the home or ID-scan screen, forwarding a gallery
 * selection, running a handler callback, or completing a positive rating. Both fields are final,
 * so an instance runs the same branch on every click. Every branch except the gallery one passes
 * its cast target to Intrinsics.checkNotNullParameter, which throws on null, before using it.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.os.BaseBundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.ActivityUtils;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.ActionOnlyNavDirections;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.normelia.base.pdf_scanner.ui.fragments.docs.DocsFragment;
import com.normelia.base.pdf_scanner.ui.fragments.home.HomeFragment;
import com.normelia.base.pdf_scanner.ui.fragments.id_scan.IdScanFragment;
import com.normelia.base.pdf_scanner.ui.gallery.GalleryNewActivity;

import app.config.AppConfig;
import app.docs.fragment.ButtonClickCoroutine;
import app.handlers.ButtonHandler;
import app.rating.RateTask;
import com.zipoapps.premiumhelper.ui.rate.RateBarDialog;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Runs one of seven click actions chosen by actionId. Ids 0 to 5 cast target to a fixed type. Any
 * other id casts it to RateBarDialog. A mismatched target throws ClassCastException.
 */
public final class ActionClickListener implements View.OnClickListener {
    // Selects which click action runs for the wrapped target.
    public final int actionId;
    /**
     * Held as Object so one class can wrap unrelated types; its real class is tested only by the
     * cast inside onClick.
     */
    public final Object target;

    /**
     * Stores the pair as given; nothing is validated until onClick runs.
     */
    public ActionClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Starts null so the hide step below is skipped when the fragment has no activity.
        BottomNavigationView bottomNavigationView = null;
        switch (this.actionId) {
            case 0:
                Dialog dialog = (Dialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                break;
            case 1:
                DocsFragment docsFragment = (DocsFragment) this.target;
                Intrinsics.checkNotNullParameter(docsFragment, "this$0");
                // The coroutine lives in the fragment's lifecycle scope and is cancelled when that
                // lifecycle is destroyed; onClick returns at once while ButtonClickCoroutine runs.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(docsFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ButtonClickCoroutine(docsFragment).execute(continuation));
                break;
            case 2:
                HomeFragment homeFragment = (HomeFragment) this.target;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // getActivity() is read once for navigation and again for the bar lookup; a
                // detached fragment gives null and both steps are skipped.
                FragmentActivity fragmentActivity = homeFragment.getActivity();
                if (fragmentActivity != null) {
                    ActivityUtils.navigate(fragmentActivity, new ActionOnlyNavDirections(R.id.action_homeFragment_to_recentFragment), false);
                }
                Activity activity = homeFragment.getActivity();
                if (activity != null) {
                    bottomNavigationView = (BottomNavigationView) activity.findViewById(R.id.bottomNavigationView);
                }
                if (bottomNavigationView != null) {
                    // GONE, so the bar takes no layout space, unlike INVISIBLE.
                    bottomNavigationView.setVisibility(View.GONE);
                    break;
                }
                break;
            case 3:
                IdScanFragment idScanFragment = (IdScanFragment) this.target;
                Intrinsics.checkNotNullParameter(idScanFragment, "this$0");
                FragmentActivity fragmentActivity2 = idScanFragment.getActivity();
                if (fragmentActivity2 != null) {
                    // Same navigate call as the home branch, but with true as the last argument
                    // and no bottom bar change.
                    ActivityUtils.navigate(fragmentActivity2, new ActionOnlyNavDirections(R.id.action_idScanFragment_to_saveFragment), true);
                    break;
                }
                break;
            case 4:
                // Hands the cast activity to the static handleSelection, which does all of this
                // branch's work.
                GalleryNewActivity.handleSelection((GalleryNewActivity) this.target);
                break;
            case 5:
                ButtonHandler buttonHandler = (ButtonHandler) this.target;
                Intrinsics.checkNotNullParameter(buttonHandler, "this$0");
                // Runs the handler's stored callback synchronously, on the click's thread.
                buttonHandler.callback.invoke();
                break;
            default:
                RateBarDialog this$05 = (RateBarDialog) this.target;
                int i6 = RateBarDialog.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                BaseBundle baseBundle = this$05.getArguments();
                // True only when arguments exist and arg_rate_source equals "relaunch". No
                // arguments or no such key gives null, which compares false.
                boolean areEqual = Intrinsics.areEqual(baseBundle != null ? baseBundle.getString("arg_rate_source", null) : null, "relaunch");
                // requireActivity throws IllegalStateException if the dialog is not attached.
                FragmentActivity requireActivity = this$05.requireActivity();
                // Launched in the activity's scope rather than the dialog's, so RateTask keeps
                // running after the dialog is closed below.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(requireActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RateTask(requireActivity, null, areEqual));
                // Throws NullPointerException before any event is logged if the instance is null.
                AppConfig.instance.getClass();
                // The positive choice is logged twice, to analytics and to events, before the
                // dialog state changes.
                AppConfig.Ads.get().analytics.logEvent("positive");
                AppConfig.Ads.get().events.logEvent("Rate_us_positive");
                // The rated flag (p0) is set before the dialog is closed (n0), so any read of it during
                // dismissal sees true.
                this$05.p0 = true;
                this$05.n0();
                break;
        }
    }
}
