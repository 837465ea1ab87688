// Stand-in for the bundled view renderer's ImageBinder; the graph only passes it around.
package parts;

public class ImageBinder {
}
