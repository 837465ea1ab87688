// Stand-in for the bundled view renderer's ExecutionContext; the graph only passes it around.
package execution;

public class ExecutionContext {
}
