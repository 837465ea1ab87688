// Stand-in for the bundled view renderer's ImageManager; the graph only passes it around.
package images;

public class ImageManager {
}
