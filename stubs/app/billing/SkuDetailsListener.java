// Stands in for AppMetrica's sku details listener: the answer goes on to UpdatePurchasesTask.
package app.billing;

import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.android.billingclient.api.e_2;
import com.android.billingclient.api.n_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class SkuDetailsListener implements SkuDetailsResponseListener {
    public final String type;
    public final e_2 billingClient;
    public final BillingUtilsProvider utilsProvider;
    public final Function0<?> callback;
    public final List<PurchaseHistoryRecord> records;
    public final ListenerHolder holder;

    public SkuDetailsListener(String type, e_2 billingClient, BillingUtilsProvider utilsProvider, Function0<?> callback, List<PurchaseHistoryRecord> records, ListenerHolder holder) {
        this.type = type;
        this.billingClient = billingClient;
        this.utilsProvider = utilsProvider;
        this.callback = callback;
        this.records = records;
        this.holder = holder;
    }

    @Override
    public void onSkuDetailsResponse(n_2 billingResult, List<SkuDetails> skuDetailsList) {
        utilsProvider.a().execute(new UpdatePurchasesTask(this, billingResult, skuDetailsList == null ? null : new ArrayList<>(skuDetailsList)));
    }
}
