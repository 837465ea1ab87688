// Stand-in for the bundled view renderer's ListBinder; the graph only passes it around.
package binding;

public class ListBinder {
}
