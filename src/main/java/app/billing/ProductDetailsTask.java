/*
 * Sends a product-details request with the stored params once the parent's billing client reports
 * ready through d(). Otherwise it does not send the request, and it removes the listener from the
 * parent's holder on the a() executor.
 */
package app.billing;

import com.android.billingclient.api.x_2;

import tasks.SafeTask;

public final class ProductDetailsTask extends SafeTask {
    public final PurchaseHistoryListener parent;
    public final x_2 params;
    public final SkuDetailsListener listener;

    public ProductDetailsTask(PurchaseHistoryListener parent, x_2 params, SkuDetailsListener listener) {
        super();
        this.parent = parent;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public final void runSafely() {
        // When d() is false, the request is never issued, and the listener is dropped so the
        // holder does not keep it.
        if (parent.billingClient.d()) {
            parent.billingClient.h(params, listener);
        } else {
            parent.utilsProvider.a()
                    .execute(new SafeTask() {
                        @Override
                        public final void runSafely() {
                            ProductDetailsTask.this.parent.holder.remove(listener);
                        }
                    });
        }
    }
}
