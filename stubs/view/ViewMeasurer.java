// Stand-in for the bundled view renderer's ViewMeasurer; the graph only passes it around.
package view;

public class ViewMeasurer {
}
