package com.normelia.base.pdf_scanner;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import org.robolectric.RuntimeEnvironment;

import com.google.android.material.navigation.NavigationBarView;
import com.normelia.base.pdf_scanner.ui.fragments.home.HomeFragment;

import eh.h_2;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import media.MediaStoreProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as a phone does: Robolectric has created the Application named in the manifest,
 * and this starts the launcher activity that the manifest names.
 */
public final class AppStart {
    private AppStart() {
    }

    /** Starts the app for a returning user, who saw the intro on an earlier start. */
    public static Activity relaunch() throws ReflectiveOperationException {
        returningUser();
        return launch();
    }

    /** Marks the intro seen in PremiumHelper's preferences, as a returning user's phone has it. */
    public static void returningUser() {
        RuntimeEnvironment.getApplication().getSharedPreferences(h_2.PREFERENCES, 0).edit()
                .putBoolean(h_2.INTRO_SHOWN, true).commit();
    }

    /**
     * Starts the app and returns the screen it shows, following the launcher activity's own start:
     * on the first start PremiumHelper shows the intro in its place.
     */
    public static Activity launch() throws ReflectiveOperationException {
        return start().get();
    }

    /** Starts the app, with the phone's media store in place, and gives the shown screen's controller. */
    public static ActivityController<? extends Activity> start() throws ReflectiveOperationException {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // androidx keeps the view models' factory in a static, made with the first test's
        // Application: the view models would keep that Application and its database.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        Context context = RuntimeEnvironment.getApplication();
        // A new process starts with its own statics: PremiumHelper made by this test's
        // Application, and no rating asked for yet.
        h_2.y = null;
        ((Application) context).onCreate();
        HomeFragment.rateAsked = false;
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = intent.getComponent();
        Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        ShadowLooper.idleMainLooper();
        if (!controller.get().isFinishing()) {
            return controller;
        }
        // The launcher activity opened another screen in its place, as PremiumHelper does with
        // the intro on the first start.
        Intent next = Shadows.shadowOf(controller.get()).getNextStartedActivity();
        controller.pause().stop().destroy();
        type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        controller = Robolectric.buildActivity(type, next).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /** The texts and controls that the screen shows, one line each. */
    public static List<String> describe(View view) {
        List<String> lines = new ArrayList<>();
        describe(view, "", lines);
        return lines;
    }

    private static void describe(View view, String indent, List<String> lines) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // An id made at run time has no name.
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getContentDescription() != null) {
            line.append(" [").append(view.getContentDescription()).append(']');
        }
        if (view instanceof NavigationBarView) {
            Menu menu = ((NavigationBarView) view).getMenu();
            for (int i = 0; i < menu.size(); i++) {
                line.append(i == 0 ? " items: " : ", ").append(menu.getItem(i).getTitle());
            }
        }
        lines.add(line.toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), indent + "  ", lines);
            }
        }
    }

    /** The shown view under root that reads text and takes a tap. */
    public static View label(View root, String text) {
        if (root.isShown() && root.isClickable() && root instanceof TextView
                && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = label(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the middle of a shown view, as a finger does: the touch goes to what lies there. */
    public static void tap(View view) {
        if (!view.isShown()) {
            throw new AssertionError("not shown: " + view);
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        if (x >= view.getRootView().getWidth() || y >= view.getRootView().getHeight()) {
            throw new AssertionError("off the screen: " + view);
        }
        long now = android.os.SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    public static void writePng(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
