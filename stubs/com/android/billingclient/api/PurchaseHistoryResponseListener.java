// Stands in for Play Billing's purchase history listener.
package com.android.billingclient.api;

import java.util.List;

public interface PurchaseHistoryResponseListener {
    void onPurchaseHistoryResponse(n_2 billingResult, List<PurchaseHistoryRecord> records);
}
