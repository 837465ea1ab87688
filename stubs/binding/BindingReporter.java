// Stand-in for the bundled view renderer's BindingReporter; the graph only passes it around.
package binding;

public class BindingReporter {
}
