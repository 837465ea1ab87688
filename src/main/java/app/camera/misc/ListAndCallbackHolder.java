/*
 * Holds one target that each interface method casts to a different type, so only the method
 * matching the target's actual type succeeds; the others throw ClassCastException. The roles are:
 * list supplier, resolver that clears capture request options, deferred handler that wires an
 * analytics connector into Crashlytics breadcrumb logging, gallery LiveData observer, and invoke
 * callback.
 */
package app.camera.misc;

import android.util.Log;

import androidx.lifecycle.Observer;

import breadcrumbs.BlockingEventLogger;
import breadcrumbs.BreadcrumbReceiver;

import camera.ClearOptionsRunnable;

import com.applovin.exoplayer2.l.p_2;
import com.normelia.base.pdf_scanner.ui.gallery.GetList;
import com.normelia.base.pdf_scanner.ui.gallery.NewGalleryViewModel;

import connector.EventConnector;
import connector.ListenerHandle;

import crash.AnalyticsDeferredProxy;
import crash.AnalyticsListener;

import deferred.DeferredSource;
import deferred.DeferredValue;

import eventlog.OriginEventLogger;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import handlers.BreadcrumbHandler;

import java.util.List;
import java.util.concurrent.TimeUnit;

import listing.ListHost;

import logging.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class ListAndCallbackHolder implements CallbackToFutureAdapter.Resolver, p_2.a_2, DeferredValue.Handler, Observer, ListHost.ListSupplier {

    public final Object target;

    public ListAndCallbackHolder(Object target) {
        this.target = target;
    }

    @Override
    public List getList() {
        List list = (List) target;
        // Throws if the target is null rather than returning null.
        Intrinsics.checkNotNullParameter(list, "$list");
        return list;
    }

    @Override
    public String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        CameraControlSession cameraControlSession = (CameraControlSession) this.target;
        // The clearing runs later on the session's executor; the returned string is only the debug
        // label of the future.
        cameraControlSession.executor.execute(new ClearOptionsRunnable(cameraControlSession, 1, completer));
        return "clearCaptureRequestOptions";
    }

    @Override
    public void handle(DeferredSource source) {
        final AnalyticsDeferredProxy proxy = (AnalyticsDeferredProxy) this.target;
        // getClass is called only so that a null proxy fails here.
        proxy.getClass();
        final Logger logger = Logger.DEFAULT;
        logger.debug("AnalyticsConnector now available.");
        final EventConnector connector = (EventConnector) source.get();
        final OriginEventLogger originLogger = new OriginEventLogger(connector);
        final AnalyticsListener listener = new AnalyticsListener();
        // Registration is tried under "clx" first; if the connector returns no handle, "crash" is
        // tried, and success there also logs a warning asking to update the analytics SDK.
        ListenerHandle handle = connector.registerListener("clx", listener);
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            handle = connector.registerListener("crash", listener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        if (handle != null) {
            logger.debug("Registered Firebase Analytics listener.");
            final BreadcrumbReceiver receiver = new BreadcrumbReceiver();
            final BlockingEventLogger blockingLogger = new BlockingEventLogger(originLogger, TimeUnit.MILLISECONDS);
            // Handlers already collected on the proxy move to the new receiver, and the receiver
            // and logger are installed, all in one step relative to other code that synchronizes
            // on the proxy.
            synchronized (proxy) {
                for (BreadcrumbHandler handler : proxy.breadcrumbHandlers) {
                    receiver.register(handler);
                }
                listener.breadcrumbReceiver = receiver;
                listener.originReceiver = blockingLogger;
                proxy.breadcrumbSource = receiver;
                proxy.eventLogger = blockingLogger;
            }
            return;
        }
        // Reached only when both registration attempts returned null.
        logger.warn("Could not register Firebase Analytics listener; a listener is already registered.", null);
    }

    @Override
    public void onChanged(Object obj) {
        GetList getList = (GetList) target;
        List pictureList = (List) obj;
        Intrinsics.checkNotNullParameter(getList, "this$0");
        NewGalleryViewModel viewModel = getList.getViewModel();
        Intrinsics.checkNotNullExpressionValue(pictureList, "pictureList");
        // Each new picture list replaces the view model's list.
        viewModel.setPictureList(pictureList);
        // Only the first call adds the observer to selectedImages.
        if (getList.getViewModel().selectedImages.hasObservers()) {
            return;
        }
        // ResultCallback's onChanged ignores kind, so the 5 does not change what it does;
        // observing with getList ties the observer to that activity's lifecycle.
        getList.getViewModel().selectedImages.observe(getList, new ResultCallback(getList, 5));
    }

    @Override
    public void invoke(Object obj) {
        // Both values are cast, so a target or argument of the wrong type throws
        // ClassCastException.
        com.applovin.exoplayer2.a.a_2.q((com.applovin.exoplayer2.a.b_2.a_2) this.target, (com.applovin.exoplayer2.a.b_2) obj);
    }
}
