// Stands in for Play Billing's client. No store is reached: the account has bought nothing unless
// a caller adds a purchase with addPurchase, and every answer is given at once.
package com.android.billingclient.api;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Each listener is called at once on the caller's thread, where Play Billing calls back later on
 * the main thread.
 */
public class f_2 extends e_2 {
    private final List<String> types = new ArrayList<>();
    private final List<String> purchaseJsons = new ArrayList<>();
    private boolean ready;

    public void startConnection(l_2 listener) {
        ready = true;
        listener.a(new n_2(0));
    }

    @Override
    public void endConnection() {
        ready = false;
    }

    // The JSON holds at least productId and purchaseToken.
    public void addPurchase(String skuType, String jsonPurchaseInfo) {
        types.add(skuType);
        purchaseJsons.add(jsonPurchaseInfo);
    }

    @Override
    public boolean d() {
        return ready;
    }

    @Override
    public void f(String skuType, PurchaseHistoryResponseListener listener) {
        List<PurchaseHistoryRecord> records = new ArrayList<>();
        try {
            for (int i = 0; i < types.size(); i++) {
                if (types.get(i).equals(skuType)) {
                    records.add(new PurchaseHistoryRecord(purchaseJsons.get(i), ""));
                }
            }
        } catch (JSONException e) {
            listener.onPurchaseHistoryResponse(new n_2(6), null);
            return;
        }
        listener.onPurchaseHistoryResponse(new n_2(0), records);
    }

    @Override
    public void g(String skuType, PurchasesResponseListener listener) {
        List<Purchase> purchases = new ArrayList<>();
        try {
            for (int i = 0; i < types.size(); i++) {
                if (types.get(i).equals(skuType)) {
                    purchases.add(new Purchase(purchaseJsons.get(i), ""));
                }
            }
        } catch (JSONException e) {
            listener.onQueryPurchasesResponse(new n_2(6), new ArrayList<>());
            return;
        }
        listener.onQueryPurchasesResponse(new n_2(0), purchases);
    }

    @Override
    public void h(x_2 params, SkuDetailsResponseListener listener) {
        List<SkuDetails> details = new ArrayList<>();
        try {
            for (int i = 0; i < types.size(); i++) {
                Purchase purchase = new Purchase(purchaseJsons.get(i), "");
                // Details come only for added purchases whose type and productId match, built from
                // the purchase JSON, not from a store catalog.
                if (types.get(i).equals(params.skuType) && params.skus.contains(purchase.getSkus().get(0))) {
                    details.add(new SkuDetails(purchaseJsons.get(i)));
                }
            }
        } catch (JSONException e) {
            listener.onSkuDetailsResponse(new n_2(6), null);
            return;
        }
        listener.onSkuDetailsResponse(new n_2(0), details);
    }
}
