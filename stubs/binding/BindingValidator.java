// Stand-in for the bundled view renderer's BindingValidator; the graph only passes it around.
package binding;

public class BindingValidator {
}
