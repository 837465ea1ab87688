// Stand-in for the bundled view renderer's GridBinder; the graph only passes it around.
package binding;

public class GridBinder {
}
