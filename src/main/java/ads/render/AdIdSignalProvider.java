/*
 * Supplies signal type 40 as a future. Unless a client flag turns it off, it starts a background
 * fetch of ad id info and transforms the result on the stored executor. It then bounds the work by
 * a timeout read from the flags and routes any failure to a fallback.
 */
package ads.render;

import android.content.Context;

import availability.ServicesAvailability;
import client.ClientFlags;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AdIdSignalProvider implements SignalSource {
    public final AdIdInfoClient adIdInfoClient;
    public final Context context;
    public final ScheduledExecutorService scheduler;
    public final Executor executor;
    public final boolean isEnabledFlag;
    public final boolean allowQuery;

    public AdIdSignalProvider(AdIdInfoClient adIdInfoClient, Context context, ScheduledExecutorService scheduler, AdExecutor executor, int i, boolean isEnabledFlag, boolean allowQuery) {
        this.adIdInfoClient = adIdInfoClient;
        this.context = context;
        this.scheduler = scheduler;
        this.executor = executor;
        this.isEnabledFlag = isEnabledFlag;
        this.allowQuery = allowQuery;
    }

    @Override
    public final int getSignalType() {
        return 40;
    }

    @Override
    public final ResultFuture produceSignal() {
        BooleanFlag enabledFlag = AdFlags.AD_ID_SIGNAL_ENABLED;
        ClientFlags clientFlags = ClientFlags.INSTANCE;
        // With the enabled flag false, the method returns an already failed future and starts no
        // work.
        if (!((Boolean) clientFlags.store.read(enabledFlag)).booleanValue()) {
            Exception exception = new Exception("Did not ad Ad ID into query param.");
            return new FailedFuture(exception);
        }
        AdIdInfoClient client = this.adIdInfoClient;
        Context context = this.context;
        client.getClass();
        SettableResult result = new SettableResult();
        int availability = ServicesAvailability.INSTANCE.check(context, 12451000);
        // The ad id is only fetched for availability codes 0 and 2.
        if (availability == 0 || availability == 2) {
            AdExecutors.BACKGROUND.execute(new AdIdFetchTask(context, result));
        }
        // When no fetch task is started, nothing here completes result, so the timeout below is
        // what ends the chain.
        ChainedFuture source = ChainedFuture.from(result);
        TransformedFuture transformed = FutureUtils.transform(source, new SignalTransform(this, 1), this.executor);
        Long timeout = (Long) clientFlags.store.read(AdFlags.AD_ID_SIGNAL_TIMEOUT_MS);
        // Order matters: the timeout wraps the transformed future and the Throwable catch wraps
        // the timeout, so a timeout failure also reaches SignalFallback.
        ResultFuture future = FutureUtils.catching((ChainedFuture) FutureUtils.withTimeout(transformed, timeout.longValue(), TimeUnit.MILLISECONDS, this.scheduler), Throwable.class, new SignalFallback(this, 1), this.executor);
        return future;
    }
}
