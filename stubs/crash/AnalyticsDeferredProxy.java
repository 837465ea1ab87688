// Stands in for Crashlytics' deferred analytics proxy: the breadcrumb handlers waiting for
// analytics, and the breadcrumb source and event logger once analytics is there.
package crash;

import breadcrumbs.BlockingEventLogger;
import breadcrumbs.BreadcrumbReceiver;
import handlers.BreadcrumbHandler;

import java.util.ArrayList;

public class AnalyticsDeferredProxy {
    public final ArrayList<BreadcrumbHandler> breadcrumbHandlers = new ArrayList<>();
    public BreadcrumbReceiver breadcrumbSource;
    public BlockingEventLogger eventLogger;
}
