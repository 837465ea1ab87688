// Stand-in for the bundled view renderer's ViewTracker; the graph only passes it around.
package view;

public class ViewTracker {
}
