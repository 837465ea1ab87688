// Stands in for AppMetrica's billing info storage: the saved purchase history by sku.
package app.billing;

import java.util.LinkedHashMap;
import java.util.Map;

public class BillingInfoStorage {
    public final Map<String, Object> billingInfo = new LinkedHashMap<>();
    public boolean firstInappCheckOccurred;
}
