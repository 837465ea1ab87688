// Stand-in for the bundled view renderer's MediaSource; the graph only passes it around.
package media;

public class MediaSource {
}
