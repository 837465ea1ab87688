// Stands in for the ad SDK's provider of a logger, held by LogFactories.
package ads.render;

public interface LoggerFactory extends ValueFactory {}
