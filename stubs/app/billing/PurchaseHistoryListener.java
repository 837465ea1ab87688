// Stands in for AppMetrica's purchase history listener. With history it asks for the details of
// the skus not saved yet; with nothing new it saves the history at once.
package app.billing;

import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.e_2;
import com.android.billingclient.api.n_2;
import com.android.billingclient.api.x_2;
import com.yandex.metrica.impl.ob.p_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import tasks.SafeTask;

public final class PurchaseHistoryListener implements PurchaseHistoryResponseListener {
    public final p_2 config;
    public final e_2 billingClient;
    public final BillingUtilsProvider utilsProvider;
    public final String type;
    public final ListenerHolder holder;

    public PurchaseHistoryListener(p_2 config, e_2 billingClient, BillingUtilsProvider utilsProvider, String type, ListenerHolder holder) {
        this.config = config;
        this.billingClient = billingClient;
        this.utilsProvider = utilsProvider;
        this.type = type;
        this.holder = holder;
    }

    @Override
    public void onPurchaseHistoryResponse(final n_2 billingResult, final List<PurchaseHistoryRecord> records) {
        utilsProvider.a().execute(new SafeTask() {
            @Override
            public void runSafely() {
                if (billingResult.a == 0 && records != null) {
                    LinkedHashMap<String, Object> history = new LinkedHashMap<>();
                    for (PurchaseHistoryRecord record : records) {
                        for (String sku : record.getSkus()) {
                            history.put(sku, record);
                        }
                    }
                    Map<String, Object> newInfo = new LinkedHashMap<>();
                    for (Map.Entry<String, Object> entry : history.entrySet()) {
                        if (!utilsProvider.e().billingInfo.containsKey(entry.getKey())) {
                            newInfo.put(entry.getKey(), entry.getValue());
                        }
                    }
                    SaveBillingInfoAction save = new SaveBillingInfoAction(PurchaseHistoryListener.this, history, newInfo);
                    if (newInfo.isEmpty()) {
                        save.invoke();
                    } else {
                        SkuDetailsListener listener = new SkuDetailsListener(type, billingClient, utilsProvider, save, records, holder);
                        holder.listeners.add(listener);
                        utilsProvider.c().execute(new ProductDetailsTask(PurchaseHistoryListener.this, new x_2(type, new ArrayList<>(newInfo.keySet())), listener));
                    }
                }
                holder.remove(PurchaseHistoryListener.this);
            }
        });
    }
}
