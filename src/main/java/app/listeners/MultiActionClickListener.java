/*
 * Handles clicks for screen actions chosen by actionId. The actions are: dismissing a dialog,
 * resetting the scan session and opening the gallery, popping the ID-scan screen, popping the
 * post-share screen after a possible interstitial, or running the selected-pictures Next step. Ids
 * 0 to 3 cast the target to a fixed type, and any other id casts it to SelectedPicsFragment. The
 * docs branch empties ScanSharedState, which is static and shared, so every screen reading it
 * afterwards sees no scan data.
 */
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
import app.ixmetro.SelectedPicsNextKt;
import app.ixmetro.SelectedPicsFragment;
import app.shared.ScanSharedState;

import com.normelia.base.pdf_scanner.ui.fragments.docs.DocsFragment;
import com.normelia.base.pdf_scanner.ui.fragments.id_scan.IdScanFragment;
import com.normelia.base.pdf_scanner.ui.fragments.viewpager.ShowImagesAfterShareFragment;
import com.normelia.base.pdf_scanner.ui.gallery.GalleryNewActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class MultiActionClickListener implements View.OnClickListener {
    // Selects which click action runs for the wrapped target.
    public final int actionId;
    /**
     * Typed as View.OnCreateContextMenuListener because Dialog and Fragment both implement it, so
     * one field holds either kind of target.
     */
    public final View.OnCreateContextMenuListener target;

    public MultiActionClickListener( View.OnCreateContextMenuListener target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                Dialog dialog = (Dialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 1:
                DocsFragment docsFragment = (DocsFragment) this.target;
                Intrinsics.checkNotNullParameter(docsFragment, "this$0");
                // Clears the path, the bitmap list, the live list's contents and the list live
                // data before the gallery opens, so the next session starts empty.
                ScanSharedState.pathLiveData.setValue(null);
                ScanSharedState.bitmaps.clear();
                // The list held by the live data is cleared in place, without setting a new value,
                // so its observers are not notified by this step.
                ArrayList<Bitmap> bitmapList = ScanSharedState.bitmapArrayListLiveData.getValue();
                if (bitmapList != null) {
                    bitmapList.clear();
                }
                ScanSharedState.bitmapListLiveData.setValue(null);
                docsFragment.items.clear();
                DocsCameraBinding binding = docsFragment.binding;
                // With no binding, the counter reset is skipped, but the rest of the branch still
                // runs.
                TextView textView = binding != null ? binding.imageCount : null;
                if (textView != null) {
                    textView.setText("0");
                }
                // requireActivity throws IllegalStateException if the fragment is detached.
                ImageHelper.refresh(docsFragment.requireActivity());
                Context context = docsFragment.getContext();
                if (context != null) {
                    // The gallery is opened with key_for_collage set to true; a null context skips
                    // the launch.
                    context.startActivity(new Intent(docsFragment.requireContext(), GalleryNewActivity.class).putExtra("key_for_collage", true));
                    return;
                }
                return;
            case 2:
                IdScanFragment idScanFragment = (IdScanFragment) this.target;
                Intrinsics.checkNotNullParameter(idScanFragment, "this$0");
                // Returns to the previous destination in the fragment's navigation graph.
                NavHostFragment.findNavController(idScanFragment).popBackStack();
                return;
            case 3:
                ShowImagesAfterShareFragment imagesFragment = (ShowImagesAfterShareFragment) this.target;
                Intrinsics.checkNotNullParameter(imagesFragment, "this$0");
                FragmentActivity requireActivity = imagesFragment.requireActivity();
                Logger.log("InterstitialAd: showInterstitialAd(): Activity=%s", requireActivity.getClass().getSimpleName());
                // The interstitial is shown only when n_2.h returns false, and with a null
                // callback nothing waits for it; the pop below runs either way.
                if (!n_2.h(AppConfig.instance)) {
                    AppConfig.Ads.get().showInterstitial(requireActivity, null);
                }
                NavHostFragment.findNavController(imagesFragment).popBackStack();
                return;
            default:
                SelectedPicsFragment stripFragment = (SelectedPicsFragment) this.target;
                Intrinsics.checkNotNullParameter(stripFragment, "this$0");
                // The fragment's Next runs on the click, on the main thread.
                SelectedPicsNextKt.handleNext(stripFragment);
                return;
        }
    }
}
