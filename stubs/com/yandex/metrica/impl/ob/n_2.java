// Stands in for AppMetrica's billing info saver. The static a() is its Kotlin default-argument
// form: it stores the purchase history by sku and marks the first in-app check.
package com.yandex.metrica.impl.ob;

import app.billing.BillingInfoStorage;

import java.util.Map;

public final class n_2 {
    public static final n_2 a = new n_2();

    public static void a(n_2 saver, Map history, Map newBillingInfo, String type, BillingInfoStorage storage, Object unused, int defaultsMask) {
        saver.save(history, type, storage);
    }

    public void save(Map<String, Object> history, String type, BillingInfoStorage storage) {
        storage.billingInfo.putAll(history);
        if ("inapp".equals(type)) {
            storage.firstInappCheckOccurred = true;
        }
    }
}
