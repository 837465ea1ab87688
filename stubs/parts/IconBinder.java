// Stand-in for the bundled view renderer's IconBinder; the graph only passes it around.
package parts;

public class IconBinder {
}
