// Stands in for the ad SDK's execution binding, a provider held by core.CoreBindings.
package ads.render;

public interface ExecutionBinding extends ValueFactory {}
