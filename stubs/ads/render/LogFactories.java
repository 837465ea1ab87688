package ads.render;

// Stands in for the ad SDK's static logger binding.
public final class LogFactories {
    public static final LoggerFactory loggerFactory = () -> LoggerBase.forClass(AdServiceComponent.class);

    private LogFactories() {}
}
