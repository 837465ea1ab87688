// Stands in for AppMetrica's purchases listener: once the purchases are in, the history is saved.
package app.billing;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.n_2;

import java.util.List;

import kotlin.jvm.functions.Function0;
import tasks.SafeTask;

public final class PurchasesListener implements PurchasesResponseListener {
    public final String type;
    public final BillingUtilsProvider utilsProvider;
    public final Function0<?> callback;
    public final List<PurchaseHistoryRecord> records;
    public final List<?> skuDetails;
    public final ListenerHolder holder;

    public PurchasesListener(String type, BillingUtilsProvider utilsProvider, Function0<?> callback, List<PurchaseHistoryRecord> records, List<?> skuDetails, ListenerHolder holder) {
        this.type = type;
        this.utilsProvider = utilsProvider;
        this.callback = callback;
        this.records = records;
        this.skuDetails = skuDetails;
        this.holder = holder;
    }

    @Override
    public void onQueryPurchasesResponse(final n_2 billingResult, final List<Purchase> purchases) {
        utilsProvider.a().execute(new SafeTask() {
            @Override
            public void runSafely() {
                // The stub ignores the purchases, records and sku details it holds and only runs
                // the callback; AppMetrica's listener first builds billing info from them.
                if (billingResult.a == 0) {
                    callback.invoke();
                }
                holder.remove(PurchasesListener.this);
            }
        });
    }
}
