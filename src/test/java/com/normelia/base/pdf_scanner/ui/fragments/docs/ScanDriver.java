package com.normelia.base.pdf_scanner.ui.fragments.docs;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;

import org.robolectric.shadows.ShadowEnvironment;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MutableLiveData;

import app.shared.ScanSharedState;
import androidx.navigation.fragment.DialogFragmentNavigator;

import java.util.List;

import com.normelia.base.pdf_scanner.AppStart;
import org.robolectric.android.controller.ActivityController;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/** Starts the app and moves through the scan screens as a user does. */
public final class ScanDriver {
    public final FragmentActivity activity;
    private final ActivityController<? extends Activity> controller;

    public ScanDriver() throws Exception {
        // A phone has shared storage mounted; the camera screens write their captures there.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.addExternalDir(java.nio.file.Files.createTempDirectory("sdcard").toString());
        // The shared scan state starts empty, as in a new process: an earlier test may have left
        // a value no screen consumed.
        ScanSharedState.pathLiveData = new MutableLiveData<>();
        ScanSharedState.bitmapListLiveData = new MutableLiveData<>();
        ScanSharedState.bitmapArrayListLiveData = new MutableLiveData<>();
        ScanSharedState.booleanLiveData = new MutableLiveData<>();
        ScanSharedState.bitmaps.clear();
        ScanSharedState.selectedBitmaps.clear();
        AppStart.returningUser();
        controller = AppStart.start();
        idle();
        activity = (FragmentActivity) controller.get();
    }

    /**
     * Destroys the app's activity, as a phone does when it is left: its screens stop observing the
     * shared scan state, which outlives a test.
     */
    public void close() {
        controller.pause().stop().destroy();
        idle();
    }

    public NavHostFragment host() {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavHostFragment) {
                return (NavHostFragment) fragment;
            }
        }
        throw new AssertionError("no nav host");
    }

    public NavController nav() {
        return host().getNavController();
    }

    /** The screen the nav host shows: a sheet shown over a screen is on top of it. */
    public Fragment current() {
        idle();
        if (nav().getCurrentDestination() instanceof DialogFragmentNavigator.Destination) {
            List<Fragment> shown = host().getChildFragmentManager().getFragments();
            for (int i = shown.size() - 1; i >= 0; i--) {
                if (shown.get(i) instanceof DialogFragment) {
                    return shown.get(i);
                }
            }
        }
        return host().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps the view as a user does: only a view that is shown can be tapped. */
    public void click(View view) {
        if (!view.isShown()) {
            throw new AssertionError("not shown: " + view);
        }
        view.performClick();
        idle();
    }

    /** Taps the scan kind of that name on Home, with the camera and pictures allowed. */
    public Fragment category(String name) {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        RecyclerView list = current().requireView().findViewById(R.id.topRecycler);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle();
            View item = list.getLayoutManager().findViewByPosition(i);
            if (((TextView) item.findViewById(R.id.categoryName)).getText().toString().equals(name)) {
                click(item);
                return current();
            }
        }
        throw new AssertionError("no category " + name);
    }

    /** Lets the camera thread finish its captures, then runs what they posted. */
    public static void settle(ExecutorService executor) throws Exception {
        executor.submit(() -> { }).get(5, TimeUnit.SECONDS);
        idle();
    }

    /** Runs the main thread until the condition holds; background work may have to finish first. */
    public static void until(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        idle();
    }

    public static void idle() {
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
            ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        }
    }
}
