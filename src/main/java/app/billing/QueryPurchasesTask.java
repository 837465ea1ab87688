/*
 * Queries purchase history for one product type through the setup listener's billing client when
 * d() reports ready. If the client is not ready, the history listener is removed from the shared
 * holder on the a() executor instead.
 */
package app.billing;

import tasks.SafeTask;

public final class QueryPurchasesTask extends SafeTask {

    public final String productType;
    public final PurchaseHistoryListener listener;
    public final BillingSetupListener parent;

    public QueryPurchasesTask(String productType, PurchaseHistoryListener listener, BillingSetupListener parent) {
        super();
        this.productType = productType;
        this.listener = listener;
        this.parent = parent;
    }

    @Override
    public final void runSafely() {
        if (parent.billingClient.d()) {
            // The listener given here was already added to the holder by BillingSetupListener
            // before this task was queued.
            parent.billingClient.f(productType, listener);
        } else {
            parent.utilsProvider.a()
                    .execute(new SafeTask() {
                        @Override
                        public final void runSafely() {
                            QueryPurchasesTask.this.parent.holder.remove(listener);
                        }
                    });
        }
    }
}
