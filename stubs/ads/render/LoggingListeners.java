// Stands in for the ad SDK's set of listeners that log an ad load.
package ads.render;

public final class LoggingListeners {
    public final FixedSet listeners;

    public LoggingListeners(FixedSet listeners) {
        this.listeners = listeners;
    }
}
