// Stand-in for the bundled view renderer's TabStyles; the graph only passes it around.
package binding;

public class TabStyles {
}
