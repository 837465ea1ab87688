package androidx.fragment.app;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

/**
 * The app's helpers for an activity: the loading dialog and navigation.
 */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** A loading dialog (a spinner that cannot be cancelled), not shown yet. */
    public static Dialog loadingDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(activity));
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * Navigates the activity's nav host along directions. The flag is not read.
     */
    public static void navigate(Activity activity, NavDirections directions, boolean flag) {
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof NavHostFragment) {
                NavController controller = ((NavHostFragment) fragment).getNavController();
                controller.navigate(directions);
                return;
            }
        }
    }
}
