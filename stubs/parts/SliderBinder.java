// Stand-in for the bundled view renderer's SliderBinder; the graph only passes it around.
package parts;

public class SliderBinder {
}
