/*
 * Runs after a details response. On success with purchases, it registers a PurchasesListener and
 * queues a RecordPurchaseTask on the c() executor. In every case it then removes the outer
 * SkuDetailsListener from the holder.
 */
package app.billing;

import com.android.billingclient.api.n_2;

import java.util.ArrayList;
import java.util.List;

import tasks.SafeTask;

public final class UpdatePurchasesTask extends SafeTask {
        public final n_2 result;
        public final SkuDetailsListener outer;
        public final List purchases;

        public UpdatePurchasesTask(SkuDetailsListener outer, n_2 result, ArrayList purchases) {
            super();
            this.outer = outer;
            this.result = result;
            this.purchases = purchases;
        }

        @Override
        public final void runSafely() {
            // Example: code 0 with two purchases starts a record; code 0 with an empty or null
            // list, or any nonzero code, starts nothing.
            if (result.a == 0 && purchases != null && !purchases.isEmpty()) {
                PurchasesListener purchasesListener = new PurchasesListener(outer.type, outer.utilsProvider, outer.callback, outer.records, purchases, outer.holder);
                outer.holder.listeners.add(purchasesListener);
                outer.utilsProvider.c().execute(new RecordPurchaseTask(outer, purchasesListener));
            }
            // This runs on every path, so the outer listener leaves the holder whether or not a
            // follow-up was started.
            outer.holder.remove(outer);
        }
    }
