// Stand-in for the bundled view renderer's ViewBinder; the graph only passes it around.
package view;

public class ViewBinder {
}
