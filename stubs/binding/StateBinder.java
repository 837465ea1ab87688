// Stand-in for the bundled view renderer's StateBinder; the graph only passes it around.
package binding;

public class StateBinder {
}
