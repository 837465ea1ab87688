/*
 * Click listener with two behaviors chosen by kind. Kind 0 shares the file named in a menu
 * fragment's arguments and then closes that fragment. Kind 1 shares a PDF URI from a coroutine on
 * the IO dispatcher. target holds either the fragment or the URI, matching kind.
 */
package app.listeners;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import androidx.navigation.fragment.NavHostFragment;

import app.pdfutils.SharePdfTask;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import com.normelia.base.pdf_scanner.ui.fragments.bottom_sheet.MenuOptionsFragment;

public final class MenuOrShareClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final FragmentActivity activity;

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0: {
                MenuOptionsFragment fragment = (MenuOptionsFragment) this.target;
                MenuOptionsFragment.shareFile(activity, fragment.args.getValue().getUri());
                // The menu is popped off the navigation back stack once shareFile returns.
                NavHostFragment.findNavController(fragment).popBackStack();
                return;
            }
            default: {
                Uri pdfUri = (Uri) this.target;
                eh.h_2.a_2.a().g();
                // share the PDF from a background coroutine
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        kotlinx.coroutines.CoroutineStart.DEFAULT, new SharePdfTask(activity, pdfUri, null));
                return;
            }
        }
    }

    /**
     * Kind 0: target must be the MenuOptionsFragment that onClick casts back.
     */
    public MenuOrShareClickListener(MenuOptionsFragment target, FragmentActivity activity) {
        this.kind = 0;
        this.target = target;
        this.activity = activity;
    }

    /**
     * Kind 1: target is the PDF URI that onClick passes to SharePdfTask.
     */
    public MenuOrShareClickListener(FragmentActivity activity, Uri pdfUri) {
        this.kind = 1;
        this.activity = activity;
        this.target = pdfUri;
    }
}
