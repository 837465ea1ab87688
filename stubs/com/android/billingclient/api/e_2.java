// Stands in for Play Billing's BillingClient under the member names the shrunk build gave it:
// d() is isReady, f() queries the purchase history, g() the purchases, h() the sku details.
package com.android.billingclient.api;

public abstract class e_2 {

    public abstract boolean d();

    public abstract void f(String skuType, PurchaseHistoryResponseListener listener);

    public abstract void g(String skuType, PurchasesResponseListener listener);

    public abstract void h(x_2 params, SkuDetailsResponseListener listener);

    public abstract void endConnection();
}
