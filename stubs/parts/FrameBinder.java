// Stand-in for the bundled view renderer's FrameBinder; the graph only passes it around.
package parts;

public class FrameBinder {
}
