// Stand-in for the bundled view renderer's SwitchBinder; the graph only passes it around.
package parts;

public class SwitchBinder {
}
