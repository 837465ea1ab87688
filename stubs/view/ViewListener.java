// Stand-in for the bundled view renderer's ViewListener; the graph only passes it around.
package view;

public class ViewListener {
}
