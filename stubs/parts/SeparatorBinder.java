// Stand-in for the bundled view renderer's SeparatorBinder; the graph only passes it around.
package parts;

public class SeparatorBinder {
}
