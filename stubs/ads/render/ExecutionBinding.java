package ads.render;

// Stands in for the ad SDK's execution binding, a provider held by core.CoreBindings.
public interface ExecutionBinding extends ValueFactory {}
