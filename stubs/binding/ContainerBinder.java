// Stand-in for the bundled view renderer's ContainerBinder; the graph only passes it around.
package binding;

public class ContainerBinder {
}
