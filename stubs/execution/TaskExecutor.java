// Stand-in for the bundled view renderer's TaskExecutor; the graph only passes it around.
package execution;

public class TaskExecutor {
}
