// Stands in for the ad SDK's provider of the executor that ExecutionModule holds.
package ads.render;

public interface ExecutorDependency extends ValueFactory {}
