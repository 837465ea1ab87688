// Stand-in for the bundled view renderer's EventHandler; the graph only passes it around.
package parts;

public class EventHandler {
}
