// Stands in for the ad SDK's check of the mediation adapters.
package ads.render;

public final class AdapterChecker {
    public final AdapterRegistry adapterRegistry;
    public final RequestTiming timing;
    public final TraceReporter traceReporter;

    public AdapterChecker(AdapterRegistry adapterRegistry, RequestTiming timing, TraceReporter traceReporter) {
        this.adapterRegistry = adapterRegistry;
        this.timing = timing;
        this.traceReporter = traceReporter;
    }
}
