// Stand-in for the bundled view renderer's TabsBinder; the graph only passes it around.
package parts;

public class TabsBinder {
}
