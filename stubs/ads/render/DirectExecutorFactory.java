package ads.render;

// Stands in for the ad SDK's provider of an executor that runs each task on the calling thread.
public interface DirectExecutorFactory extends ValueFactory {}
