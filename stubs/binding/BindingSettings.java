// Stand-in for the bundled view renderer's BindingSettings; the graph only passes it around.
package binding;

public class BindingSettings {
}
