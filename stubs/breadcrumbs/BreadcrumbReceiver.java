// Stands in for Crashlytics' breadcrumb event receiver: each analytics event becomes a breadcrumb
// for every registered handler.
package breadcrumbs;

import android.os.Bundle;

import handlers.BreadcrumbHandler;

import java.util.ArrayList;
import java.util.List;

public class BreadcrumbReceiver {
    public final List<BreadcrumbHandler> handlers = new ArrayList<>();

    public void register(BreadcrumbHandler handler) {
        handlers.add(handler);
    }

    public void onEvent(String name, Bundle params) {
        for (BreadcrumbHandler handler : handlers) {
            handler.handleBreadcrumb("$A$:" + name);
        }
    }
}
