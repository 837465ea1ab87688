// Stand-in for the bundled view renderer's EventDispatcher; the graph only passes it around.
package execution;

public class EventDispatcher {
}
