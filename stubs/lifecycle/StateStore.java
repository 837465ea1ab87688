// Stand-in for the bundled view renderer's StateStore; the graph only passes it around.
package lifecycle;

public class StateStore {
}
