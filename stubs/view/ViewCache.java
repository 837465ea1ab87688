// Stand-in for the bundled view renderer's ViewCache; the graph only passes it around.
package view;

public class ViewCache {
}
