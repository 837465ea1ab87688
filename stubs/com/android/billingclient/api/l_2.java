// Stands in for Play Billing's BillingClientStateListener: a() on setup finished, b() on disconnect.
package com.android.billingclient.api;

public interface l_2 {
    void a(n_2 billingResult);

    void b();
}
