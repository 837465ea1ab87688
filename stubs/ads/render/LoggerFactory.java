package ads.render;

// Stands in for the ad SDK's provider of a logger, held by LogFactories.
public interface LoggerFactory extends ValueFactory {}
