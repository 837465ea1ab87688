// Stand-in for the bundled view renderer's StateManager; the graph only passes it around.
package state;

public class StateManager {
}
