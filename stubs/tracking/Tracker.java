// Stand-in for the bundled view renderer's Tracker; the graph only passes it around.
package tracking;

public class Tracker {
}
