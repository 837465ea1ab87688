package ads.render;

// Stands in for the ad SDK's provider of the executor that ExecutionModule holds.
public interface ExecutorDependency extends ValueFactory {}
