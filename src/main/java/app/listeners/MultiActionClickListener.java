package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.activity.n_2;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import app.binding.DocsCameraBinding;
import app.config.AppConfig;
import app.image.ImageHelper;
import app.logging.Logger;
import app.ixmetro.IxmeTroCoroutineKt;
import app.ixmetro.IxmeTroFragment;
import app.shared.ScanSharedState;

import com.normelia.base.pdf_scanner.ui.fragments.bottom_sheet.RateUsFragment;
import com.normelia.base.pdf_scanner.ui.fragments.docs.DocsFragment;
import com.normelia.base.pdf_scanner.ui.fragments.id_scan.IdScanFragment;
import com.normelia.base.pdf_scanner.ui.fragments.viewpager.ShowImagesAfterShareFragment;
import com.normelia.base.pdf_scanner.ui.gallery.GalleryNewActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Runs one of five click actions chosen by actionId. Ids 0 to 3 cast target to a fixed type. Any
 * other id falls to the default branch, which casts to IxmeTroFragment. A target of the wrong
 * type throws ClassCastException on click.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    // Selects which click action runs for the wrapped target.
    public final int actionId;
    /**
     * Typed as OnCreateContextMenuListener so a Dialog and several fragments can share one field.
     * Each case casts it back to the type it needs.
     */
    public final View.OnCreateContextMenuListener target;

    public MultiActionClickListener( View.OnCreateContextMenuListener onCreateContextMenuListener, int i) {
        this.actionId = i;
        this.target = onCreateContextMenuListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                Dialog dialog = (Dialog) this.target;
                int i = RateUsFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 1:
                DocsFragment this$0 = (DocsFragment) this.target;
                int i2 = DocsFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Case 1 empties every shared scan buffer before the gallery opens, so the collage
                // starts with no images carried over. The live list value may be null, hence the
                // check.
                ScanSharedState.pathLiveData.setValue(null);
                ScanSharedState.bitmaps.clear();
                ArrayList<Bitmap> value2 = ScanSharedState.bitmapArrayListLiveData.getValue();
                if (value2 != null) {
                    value2.clear();
                }
                ScanSharedState.bitmapListLiveData.setValue(null);
                this$0.items.clear();
                DocsCameraBinding cameraBinding2 = this$0.binding;
                // The binding is null once the view is gone. The counter is then left as is, but
                // the clearing above has already happened.
                TextView textView = cameraBinding2 != null ? cameraBinding2.imageCount : null;
                if (textView != null) {
                    textView.setText("0");
                }
                ImageHelper.refresh(this$0.requireActivity());
                Context context = this$0.getContext();
                // With no context the gallery is not started, yet the shared state stays cleared.
                if (context != null) {
                    context.startActivity(new Intent(this$0.requireContext(), GalleryNewActivity.class).putExtra("key_for_collage", true));
                    return;
                }
                return;
            case 2:
                IdScanFragment this$02 = (IdScanFragment) this.target;
                int i3 = IdScanFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                NavHostFragment.findNavController(this$02).popBackStack();
                return;
            case 3:
                ShowImagesAfterShareFragment this$03 = (ShowImagesAfterShareFragment) this.target;
                int i4 = ShowImagesAfterShareFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                FragmentActivity requireActivity = this$03.requireActivity();
                Logger.log("InterstitialAd: showInterstitialAd(): Activity=%s", requireActivity.getClass().getSimpleName());
                // The interstitial is requested only when n_2.h returns false. The navigation call
                // below runs in both cases, after the request.
                if (!n_2.h(AppConfig.instance)) {
                    AppConfig.Ads.get().showInterstitial(requireActivity, null);
                }
                NavHostFragment.findNavController(this$03).popBackStack();
                return;
            default:
                IxmeTroFragment this$04 = (IxmeTroFragment) this.target;
                int i5 = IxmeTroFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // The fragment's Next runs on the click, on the main thread.
                IxmeTroCoroutineKt.ixmeTroCoroutine(this$04);
                return;
        }
    }
}
