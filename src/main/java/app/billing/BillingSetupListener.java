/*
 * Reacts to the billing client's setup callback. On a zero response code it starts a
 * purchase-history query for each of the product types "inapp" and "subs". Each query's
 * PurchaseHistoryListener is registered in the shared ListenerHolder before its QueryPurchasesTask
 * is queued, so the task can remove it again if the client is not ready. The callback work runs on
 * the utils provider's a() executor, and each query task runs on its c() executor.
 */
package app.billing;

import com.android.billingclient.api.n_2;
import com.yandex.metrica.impl.ob.p_2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import tasks.SafeTask;

public final class BillingSetupListener implements com.android.billingclient.api.l_2 {
    public final p_2 config;
    public final com.android.billingclient.api.e_2 billingClient;
    public final BillingUtilsProvider utilsProvider;
    public final ListenerHolder holder;

    public BillingSetupListener(p_2 config, com.android.billingclient.api.f_2 billingClient, BillingUtilsProvider utilsProvider) {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(utilsProvider, "utilsProvider");
        // The holder is built from the client passed in and is handed to every
        // PurchaseHistoryListener created below, so all of them share one set of live listeners.
        this.holder = new ListenerHolder(
                billingClient
        );
        this.config = config;
        this.billingClient = billingClient;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public final void a(final n_2 billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        utilsProvider.a().execute(new SafeTask() {

            @Override
            public final void runSafely() {
                int responseCode = billingResult.a;
                // Any nonzero code skips the loop, so no query starts and nothing is added to the
                // holder.
                if (responseCode == 0) {
                    for(String type : CollectionsKt.listOf(new String[]{"inapp", "subs"})) {
                        PurchaseHistoryListener historyListener = new PurchaseHistoryListener(
                                config,
                                billingClient,
                                utilsProvider,
                                type,
                                holder
                        );
                        // Registered before the task is queued, so the task's removal path always
                        // finds the listener already in the set.
                        holder.listeners.add(historyListener);
                        utilsProvider.c().execute(new QueryPurchasesTask(
                                type,
                                historyListener,
                                BillingSetupListener.this));
                    }
                }
            }
        });
    }

    @Override
    public final void b() {
    }
}
