// Stands in for Play Billing's purchases listener.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(n_2 billingResult, List<Purchase> purchases);
}
