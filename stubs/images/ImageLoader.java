// Stand-in for the bundled view renderer's ImageLoader; the graph only passes it around.
package images;

public class ImageLoader {
}
