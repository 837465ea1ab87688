// Stand-in for the bundled view renderer's ViewCreator; the graph only passes it around.
package view;

public class ViewCreator {
}
