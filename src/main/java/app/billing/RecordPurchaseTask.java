/*
 * Queries purchases of the outer listener's type when the billing client's d() is true. Otherwise
 * it removes the PurchasesListener from the shared holder on the a() executor, undoing its
 * registration in UpdatePurchasesTask.
 */
package app.billing;

import tasks.SafeTask;

public final class RecordPurchaseTask extends SafeTask {

    public final SkuDetailsListener outer;
    public final PurchasesListener purchase;

    public RecordPurchaseTask(SkuDetailsListener outer, PurchasesListener purchase) {
        super();
        this.outer = outer;
        this.purchase = purchase;
    }

    @Override
    public final void runSafely() {
        if (this.outer.billingClient.d()) {
            // The product type comes from the outer listener, not from the purchase listener.
            outer.billingClient.g(outer.type, purchase);
        } else {
            this.outer.utilsProvider.a()
                    .execute(new SafeTask() {
                        @Override
                        public final void runSafely() {
                            RecordPurchaseTask.this.outer.holder.remove(purchase);
                        }
                    });
        }
    }
}
