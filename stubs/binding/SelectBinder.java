// Stand-in for the bundled view renderer's SelectBinder; the graph only passes it around.
package binding;

public class SelectBinder {
}
