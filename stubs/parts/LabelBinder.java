// Stand-in for the bundled view renderer's LabelBinder; the graph only passes it around.
package parts;

public class LabelBinder {
}
