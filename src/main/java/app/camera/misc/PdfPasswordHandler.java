/*
 * Another multi-role holder: target and argument are cast to different types by each method. As a
 * resolver, it starts CameraX initialization only after the previous shutdown future finishes. As
 * a PDF error listener, it opens a password dialog when the document is encrypted. Its two invoke
 * methods forward to static calls with the fields cast.
 */
package app.camera.misc;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.FutureChain;
import androidx.camera.core.impl.utils.futures.Futures;

import camerax.CameraRuntime;
import camerax.InitializeCallback;
import camerax.InitializeFunction;

import com.afollestad.materialdialogs.internal.MDButton;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.m_2;
import com.applovin.exoplayer2.l.p_2;
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;
import com.shockwave.pdfium.PdfPasswordException;
import com.normelia.base.pdf_scanner.ui.fragments.pdf_viewer.PdfViewerFragment;

import dialogs.DialogButton;
import dialogs.PopupDialog;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.ui2.PasswordSaveListener;
import pdfpassword.PasswordTextWatcher;

import pdfview.OnErrorListener;

import kotlin.jvm.internal.Intrinsics;

public final class PdfPasswordHandler implements p_2.a_2,
                                           OnErrorListener,
                                           CallbackToFutureAdapter.Resolver,
                                           p_2.b_2
{

    public final Object target;
    public final Object argument;

    public PdfPasswordHandler(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public String attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        CameraRuntime runtime = (CameraRuntime) this.target;
        Context context = (Context) this.argument;
        // Holding the lock makes reading shutdownFuture and attaching the chain to it a single
        // step for other holders of CameraRuntime.LOCK.
        synchronized (CameraRuntime.LOCK) {
            // InitializeFunction runs only after shutdownFuture completes, and InitializeCallback
            // then settles the completer; directExecutor runs both on whichever thread completed
            // the preceding future.
            Futures.addCallback(
                    FutureChain.from(CameraRuntime.shutdownFuture).transformAsync(new InitializeFunction(runtime, context), CameraXExecutors.directExecutor()),
                    new InitializeCallback(runtime, completer), CameraXExecutors.directExecutor());
            return "CameraX-initialize";
        }
    }

    @Override
    public void onError(Throwable th) {

        final PdfViewerFragment fragment = (PdfViewerFragment) this.target;
        final Uri uri = (Uri) this.argument;
        // Any other error is ignored here, and nothing is shown.
        if (th instanceof PdfPasswordException) {
            Intrinsics.checkNotNullExpressionValue(uri, "uri");

            final androidx.fragment.app.FragmentActivity activity = fragment.mActivity;
            Intrinsics.checkNotNull(activity);
            final PopupDialog.Builder builder = new PopupDialog.Builder(activity);
            builder.title = builder.context.getText(R.string.enter_password_custom);

            final View view = LayoutInflater.from(builder.context).inflate(R.layout.enter_password_dialog, null);

            // The custom view is accepted only when builder.progress is at most -2; any higher
            // value falls through to the IllegalStateException below.
            if (builder.progress <= -2) {
                // Detaches the inflated view from any parent so that the dialog can adopt it.
                if (view.getParent() != null && view.getParent() instanceof ViewGroup) {
                    ((ViewGroup)view.getParent()).removeView(view);
                }

                builder.customView = view;
                builder.wrapInScroll = true;
                builder.positiveText = builder.context.getText(android.R.string.ok);
                builder.negativeText = builder.context.getText(android.R.string.cancel);

                final PopupDialog dialog = new PopupDialog(builder);
                final MDButton button = dialog.getActionButton(DialogButton.POSITIVE);
                Intrinsics.checkNotNullExpressionValue(button, "dialog.getActionButton(DialogAction.POSITIVE)");

                final View customView = dialog.builder.customView;
                Intrinsics.checkNotNull(customView);
                final EditText editText = customView.findViewById(R.id.password);
                // The watcher is given the OK button, so edits to the password field can change
                // the button's state.
                editText.addTextChangedListener(new PasswordTextWatcher(button));
                // Clicking OK hands the field, the fragment, the uri and the dialog to
                // PasswordSaveListener.
                button.setOnClickListener(new PasswordSaveListener(editText, fragment, uri, dialog));
                dialog.show();
                // Disabled after show, so the dialog opens with OK unavailable until something
                // enables it again.
                button.setEnabled(false);

              return;
            }

            throw new IllegalStateException("You cannot use customView() with a progress dialog");
        }
    }

    @Override
    public void invoke(final Object obj) {
        // Fields are cast on each call; wrong types throw ClassCastException.
        com.applovin.exoplayer2.a.a_2.k((com.applovin.exoplayer2.a.b_2.a_2) this.target,
                (am) this.argument, (com.applovin.exoplayer2.a.b_2) obj);
    }

    @Override
    public void invoke(final Object listener, final m_2 flags) {
        // Same forwarding pattern, adding the flags value to the call.
        com.applovin.exoplayer2.a.a_2.M((com.applovin.exoplayer2.a.a_2) this.target,
                (an) this.argument, (com.applovin.exoplayer2.a.b_2) listener, flags);
    }
}
