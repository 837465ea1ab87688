/*
 * A holder whose target is cast differently in each interface method. attachCompleter branches on
 * kind: 0 queues an ActionRunnable that adds capture request options on a CameraControlSession's
 * executor, and any other value ties the completer to a DeferrableSurface's termination. onChanged
 * reports a non-empty selected-images list on a GetList screen. onSuccess schedules a topic sync
 * when messaging auto-init is enabled. timeUsToTargetTime forwards to the target.
 */
package app.camera.misc;

import android.widget.TextView;
import android.widget.Toast;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.lifecycle.Observer;

import app.binding.ActivityGetListBinding;

import app.camera.ActionRunnable;

import com.applovin.exoplayer2.e.p_2;
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.normelia.base.pdf_scanner.ui.gallery.GetList;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.ArrayList;

import app.media.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import topics.TopicSubscriber;

public final class ResultCallback
    implements CallbackToFutureAdapter.Resolver,
    com.applovin.exoplayer2.e.a_2.d,
    OnSuccessListener,
    Observer {
    /**
     * Read only by attachCompleter: 0 selects the session path, and every other value selects the
     * surface path.
     */
    public final int kind;
    public final Object target;

    public ResultCallback(Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final String attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        switch(kind) {
            case 0: {
                CameraControlSession session = (CameraControlSession) target;
                session.executor.execute(
                    new ActionRunnable(session, 1, completer));
                return "addCaptureRequestOptions";
            }
            default: {
                final DeferrableSurface surface = (DeferrableSurface) target;
                // The completer is completed with the surface's own termination.
                Futures.propagate(surface.getTerminationFuture(), completer);
                // The surface's toString goes into the label, so the futures of different surfaces
                // can be told apart in debug output.
                return "DeferrableSurface-termination(" + surface + ")";
            }
        }
    }

    @Override
    public final void onChanged(Object obj) {
        final GetList getList = (GetList) this.target;
        ArrayList list = (ArrayList) obj;
        Intrinsics.checkNotNullParameter(getList, "this$0");
        // An empty list leaves the text unchanged and shows no toast.
        if (list.size() > 0) {
            ActivityGetListBinding binding;
            TextView textView;

            binding = getList.binding;
            if (binding != null) {
                textView = binding.selectedImagesText;
            } else {
                textView = null;
            }

            if (textView != null) {
                // The list is appended through ArrayList's toString, so two paths a and b render
                // as the label followed by [a, b].
                textView.setText(AppUtils.application.getString(R.string.ph_selected_images_) + list);
            }

            Toast.makeText(
                getList,
                AppUtils.application.getString(R.string.ph_selected_photos_path_) + list,
                Toast.LENGTH_SHORT
            ).show();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        final FirebaseMessaging messaging = (FirebaseMessaging) this.target;
        TopicSubscriber subscriber = (TopicSubscriber) obj;
        FirebaseMessaging.AutoInit state = messaging.autoInit;
        boolean enabled;
        // An explicit setting read under the state's lock wins. When it is unset, the app's data
        // collection default decides.
        synchronized (state) {
            state.initialize();
            Boolean flag = state.autoInitEnabled;
            // the auto-init state belongs to this messaging instance
            enabled = flag != null ? flag.booleanValue() : messaging.firebaseApp.isDataCollectionDefaultEnabled();
        }

        // A sync is considered only when auto-init is on and peek finds an entry in the
        // subscriber's store.
        if (enabled && subscriber.store.peek() != null) {
            boolean syncing;
            synchronized (subscriber) {
                // syncing is read under the subscriber's monitor; if a sync is already running,
                // none is scheduled.
                syncing = subscriber.syncing;
            }

            if (!syncing) {
                subscriber.scheduleSync(0L);
            }
        }
    }

    @Override
    public final long timeUsToTargetTime(long timeUs) {
        return ((p_2) this.target).a(timeUs);
    }
}
