// Stand-in for the bundled view renderer's BindingHandler; the graph only passes it around.
package binding;

public class BindingHandler {
}
