// Stand-in for the bundled view renderer's SpacerBinder; the graph only passes it around.
package binding;

public class SpacerBinder {
}
