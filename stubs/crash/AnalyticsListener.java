// Stands in for Crashlytics' analytics listener: events reach the breadcrumb receiver once one is
// set.
package crash;

import android.os.Bundle;

import breadcrumbs.BlockingEventLogger;
import breadcrumbs.BreadcrumbReceiver;
import connector.EventConnector;

public class AnalyticsListener implements EventConnector.Listener {
    public BreadcrumbReceiver breadcrumbReceiver;
    public BlockingEventLogger originReceiver;

    @Override
    public void onMessageTriggered(String name, Bundle params) {
        if (breadcrumbReceiver != null) {
            breadcrumbReceiver.onEvent(name, params);
        }
    }
}
