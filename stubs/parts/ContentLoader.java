// Stand-in for the bundled view renderer's ContentLoader; the graph only passes it around.
package parts;

public class ContentLoader {
}
