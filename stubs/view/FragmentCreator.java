// Stand-in for the bundled view renderer's FragmentCreator; the graph only passes it around.
package view;

public class FragmentCreator {
}
