// Stands in for Play Billing's sku details listener.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(n_2 billingResult, List<SkuDetails> skuDetailsList);
}
