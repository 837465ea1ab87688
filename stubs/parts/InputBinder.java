// Stand-in for the bundled view renderer's InputBinder; the graph only passes it around.
package parts;

public class InputBinder {
}
