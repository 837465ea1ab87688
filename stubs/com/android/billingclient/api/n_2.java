// Stands in for Play Billing's BillingResult; a is the response code, 0 for OK.
package com.android.billingclient.api;

public final class n_2 {
    public final int a;

    public n_2(int responseCode) {
        this.a = responseCode;
    }
}
