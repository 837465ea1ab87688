// Stand-in for the bundled view renderer's ViewLoader; the graph only passes it around.
package view;

public class ViewLoader {
}
