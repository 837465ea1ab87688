// Stands in for Crashlytics' breadcrumb handler.
package handlers;

public interface BreadcrumbHandler {
    void handleBreadcrumb(String breadcrumb);
}
