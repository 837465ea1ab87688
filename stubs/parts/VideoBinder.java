// Stand-in for the bundled view renderer's VideoBinder; the graph only passes it around.
package parts;

public class VideoBinder {
}
