// Stands in for AppMetrica's billing utils provider: a() is the worker executor, c() the executor
// the billing queries are sent on, e() the billing info storage.
package app.billing;

import java.util.concurrent.Executor;

public interface BillingUtilsProvider {
    Executor a();

    Executor c();

    BillingInfoStorage e();
}
