// Stand-in for the bundled view renderer's ImageConfig; the graph only passes it around.
package images;

public class ImageConfig {
}
