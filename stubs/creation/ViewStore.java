// Stand-in for the bundled view renderer's ViewStore; the graph only passes it around.
package creation;

public class ViewStore {
}
