// Stands in for Play Billing's SkuDetailsParams.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Built directly, without Play Billing's Builder.
 */
public final class x_2 {
    public final String skuType;
    public final List<String> skus;

    public x_2(String skuType, List<String> skus) {
        this.skuType = skuType;
        this.skus = new ArrayList<>(skus);
    }
}
