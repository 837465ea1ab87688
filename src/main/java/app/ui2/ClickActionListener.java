/*
 * Handles a click with one of three actions chosen by kind. Kind 0 shares the PDF file at a path.
 * Kind 1 navigates to the share screen with the path. Any other kind shares the URI from a menu
 * fragment's arguments and pops that fragment. The payload's type must fit the kind, a String for
 * 0 and 1 and a MenuOptionsFragment otherwise, or the cast throws ClassCastException.
 */
package app.ui2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.ActivityUtils;

import actions.PdfShareAction;

import app.media.AppUtils;

import com.normelia.base.pdf_scanner.ui.fragments.bottom_sheet.MenuOptionsFragment;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ClickActionListener implements View.OnClickListener {
    public final FragmentActivity activity;

    /**
     * Holds either a path string or a MenuOptionsFragment, depending on kind.
     */
    public final Object payload;

    public final int kind;

    public ClickActionListener(Object payload, FragmentActivity activity, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.activity = activity;
    }

    public ClickActionListener(FragmentActivity activity, String path) {
        // This constructor always selects kind 1, the navigation path.
        this(path, activity, 1);
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                String path = (String) payload;
                Intrinsics.checkNotNullParameter(path, "$path");
                Intrinsics.checkNotNullParameter(activity, "$context");
                AppUtils.INSTANCE.sharePdfFile(activity, path);
                break;
            case 1:
                String pdfPath = (String) payload;
                Intrinsics.checkNotNullParameter(activity, "$mActivity");
                Intrinsics.checkNotNullParameter(pdfPath, "$pdfPath");
                ActivityUtils.navigate(activity, new PdfShareAction(pdfPath), false);
                break;
            default:
                MenuOptionsFragment menuFragment = (MenuOptionsFragment) payload;
                Intrinsics.checkNotNullParameter(menuFragment, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                // The share call runs before popBackStack, so the URI is read from args while
                // menuFragment is still current.
                MenuOptionsFragment.shareFile(activity, menuFragment.args.getValue().getUri());
                NavHostFragment.findNavController(menuFragment).popBackStack();
                break;
        }
    }
}
