// Stand-in for the bundled view renderer's VisibilityTracker; the graph only passes it around.
package visibility;

public class VisibilityTracker {
}
