// Stand-in for the bundled view renderer's GalleryBinder; the graph only passes it around.
package gallery;

public class GalleryBinder {
}
