// Stand-in for the bundled view renderer's ViewRegistry; the graph only passes it around.
package view;

public class ViewRegistry {
}
