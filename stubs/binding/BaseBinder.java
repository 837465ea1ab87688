// Stand-in for the bundled view renderer's BaseBinder; the graph only passes it around.
package binding;

public class BaseBinder {
}
