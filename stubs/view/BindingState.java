// Stand-in for the bundled view renderer's BindingState; the graph only passes it around.
package view;

public class BindingState {
}
