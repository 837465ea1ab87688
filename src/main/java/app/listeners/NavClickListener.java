/*
 * One click listener shared by several screens. kind picks the action, and fragment must be the
 * type that case casts to. The actions are: open the store page from the rating sheet, step
 * through image pagers with wrap-around, go to search and hide the bottom bar, pop the ID-scan
 * screen, and finish a positive rating from the rate dialog.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.ActivityUtils;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.BitmapPagerAdapter;
import app.adapter.BitmapPreviewAdapter;
import app.binding.DocsCameraBinding;
import app.binding.ImageViewerBaseBinding;
import app.rating.RateTask;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.normelia.base.pdf_scanner.ui.fragments.bottom_sheet.RateUsFragment;
import com.normelia.base.pdf_scanner.ui.fragments.docs.DocsFragment;
import com.normelia.base.pdf_scanner.ui.fragments.home.FileFragment;
import com.normelia.base.pdf_scanner.ui.fragments.id_scan.IdScanFragment;
import com.normelia.base.pdf_scanner.ui.fragments.viewpager.ShowImagesAfterShareFragment;
import com.zipoapps.premiumhelper.ui.rate.RateBarDialog;

import java.util.Objects;

public final class NavClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    @Override
    public final void onClick(View view) {
        // next stays 0 unless advanced, so the wrap-around branches jump back to page 0.
        int next = 0;
        BottomNavigationView navigationView = null;
        Integer target = null;
        switch(this.kind) {
            case 0: {
                RateUsFragment fragment = (RateUsFragment) this.fragment;
                // remember that the user was sent to rate the app
                Context context = fragment.requireContext();
                try {
                    // apply writes in the background; failures are ignored so the store page still
                    // opens
                    SharedPreferences.Editor editor = context.getSharedPreferences("my_preferences", Context.MODE_PRIVATE).edit();
                    editor.putBoolean("key3", true);
                    editor.apply();
                } catch (Exception e) {}
                Context context1 = fragment.requireContext();
                try {
                    // The store URL is built from this app's own package name.
                    String packageName = context1.getPackageName();
                    context1.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                } catch (Exception e) {
                    // Reached when startActivity throws, for example when no app can handle the
                    // VIEW intent; a toast is shown instead of a crash.
                    Toast.makeText(context1, context1.getString(R.string.toast_error), Toast.LENGTH_SHORT).show();
                }
                // The sheet is popped whether or not the store page opened.
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack();
                return;
            }
            case 1: {
                DocsFragment fragment = (DocsFragment) this.fragment;
                // move to the next page, back to the first one after the last
                DocsCameraBinding binding = fragment.binding;
                ViewPager2 pager;
                Integer current;
                // current is null when the binding or its pager is gone.
                if (binding != null && (pager = binding.imagePager) != null) {
                    current = pager.getCurrentItem();
                } else {
                    current = null;
                }
                BitmapPagerAdapter adapter = fragment.pagerAdapter;
                // Compares against the last index. With 3 pages, current 2 wraps to 0 and current
                // 1 moves to 2. If both sides are null (no pager and no adapter), target becomes 0
                // but the null checks below skip the move. A null current with a live adapter
                // leaves target null.
                if (!Objects.equals(current, adapter != null ? Integer.valueOf(adapter.getItemCount() - 1) : null)) {
                    if (current != null) {
                        next = current.intValue() + 1;
                        target = next;
                    }
                } else {
                    target = next;
                }
                if (target != null) {
                    DocsCameraBinding binding1 = fragment.binding;
                    if (binding1 != null) {
                        ViewPager2 pager1 = binding1.imagePager;
                        if (pager1 != null) {
                            // true animates the scroll to the target page.
                            pager1.setCurrentItem(target, true);
                        }
                    }
                }
                return;
            }
            case 2: {
                FileFragment fragment = (FileFragment) this.fragment;
                FragmentActivity activity = fragment.activity;
                // Both steps need the fragment's activity; if it is null, nothing is navigated and
                // nothing is hidden.
                if (activity != null) {
                    ActivityUtils.navigate(activity, new ActionOnlyNavDirections(R.id.action_fileFragment_to_searchFragment), false);
                }
                Activity activity1 = fragment.activity;
                if (activity1 != null) {
                    navigationView = (BottomNavigationView) activity1.findViewById(R.id.bottomNavigationView);
                }
                if (navigationView != null) {
                    // GONE, so the bar also frees its space
                    navigationView.setVisibility(View.GONE);
                }
                return;
            }
            case 3: {
                IdScanFragment fragment = (IdScanFragment) this.fragment;
                NavHostFragment.findNavController(fragment).popBackStack();
                return;
            }
            case 4: {
                // Same wrap-around page step as kind 1, using the preview adapter's count.
                ShowImagesAfterShareFragment fragment = (ShowImagesAfterShareFragment) this.fragment;
                // move to the next page, back to the first one after the last
                ImageViewerBaseBinding binding = fragment.binding;
                ViewPager2 pager;
                Integer current;
                if (binding != null && (pager = binding.imagePager) != null) {
                    current = pager.getCurrentItem();
                } else {
                    current = null;
                }
                BitmapPreviewAdapter adapter = fragment.previewAdapter;
                if (!Objects.equals(current, adapter != null ? Integer.valueOf(adapter.getItemCount() - 1) : null)) {
                    if (current != null) {
                        next = current.intValue() + 1;
                        target = next;
                    }
                } else {
                    target = next;
                }
                if (target != null) {
                    ImageViewerBaseBinding binding1 = fragment.binding;
                    if (binding1 != null) {
                        ViewPager2 pager1 = binding1.imagePager;
                        if (pager1 != null) {
                            pager1.setCurrentItem(target, true);
                        }
                    }
                }
                return;
            }
            default: {
                RateBarDialog dialog = (RateBarDialog) this.fragment;
                FragmentActivity activity = dialog.d0();
                Bundle arguments = dialog.getArguments();
                // Missing arguments count as false for rate_source.
                boolean fromRateSource = arguments != null ? arguments.getBoolean("rate_source", false) : false;
                // RateTask runs in the activity's lifecycle scope, so it is cancelled when that
                // lifecycle is destroyed.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RateTask(activity, null, fromRateSource));
                // The positive outcome is stored as the rate result and logged as an analytics
                // event, between the dialog's own calls.
                eh.h_2.a_2.a().ratePreferences.setRateResult("positive");
                dialog.u0(5, "rate");
                eh.h_2.a_2.a().analytics.logEvent("Rate_us_positive");
                dialog.p0 = true;
                dialog.n0();
                return;
            }
        }
    }

    /**
     * kind selects the onClick case: 0 rate sheet, 1 docs pager, 2 file screen, 3 ID scan, 4 share
     * preview, any other value the rate dialog.
     */
    public NavClickListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
