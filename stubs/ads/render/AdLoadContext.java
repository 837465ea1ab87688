// Stands in for the ad SDK's context of one ad load.
package ads.render;

public final class AdLoadContext {
    public final RequestTiming timing;
    public final AdRequestData requestData;
    public final EventEmitter eventEmitter;
    public final ImpressionEmitter impressionEmitter;
    public final AnalyticsListener analyticsListener;
    public final RequestLogger requestLogger;
    public final ListenerRegistry registry;
    public final LoggingListeners loggingListeners;

    public AdLoadContext(RequestTiming timing, AdRequestData requestData, EventEmitter eventEmitter, ImpressionEmitter impressionEmitter, AnalyticsListener analyticsListener, RequestLogger requestLogger, ListenerRegistry registry, LoggingListeners loggingListeners) {
        this.timing = timing;
        this.requestData = requestData;
        this.eventEmitter = eventEmitter;
        this.impressionEmitter = impressionEmitter;
        this.analyticsListener = analyticsListener;
        this.requestLogger = requestLogger;
        this.registry = registry;
        this.loggingListeners = loggingListeners;
    }
}
