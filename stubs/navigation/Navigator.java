// Stand-in for the bundled view renderer's Navigator; the graph only passes it around.
package navigation;

public class Navigator {
}
