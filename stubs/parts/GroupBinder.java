// Stand-in for the bundled view renderer's GroupBinder; the graph only passes it around.
package parts;

public class GroupBinder {
}
