// Stand-in for the bundled view renderer's AnimatedImageBinder; the graph only passes it around.
package binding;

public class AnimatedImageBinder {
}
