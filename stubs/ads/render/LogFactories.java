// Stands in for the ad SDK's static logger binding.
package ads.render;

public final class LogFactories {
    public static final LoggerFactory loggerFactory = () -> LoggerBase.forClass(AdServiceComponent.class);

    private LogFactories() {}
}
