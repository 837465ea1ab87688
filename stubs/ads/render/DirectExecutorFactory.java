// Stands in for the ad SDK's provider of an executor that runs each task on the calling thread.
package ads.render;

public interface DirectExecutorFactory extends ValueFactory {}
