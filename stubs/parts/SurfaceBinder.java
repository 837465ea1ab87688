// Stand-in for the bundled view renderer's SurfaceBinder; the graph only passes it around.
package parts;

public class SurfaceBinder {
}
