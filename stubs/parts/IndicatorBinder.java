// Stand-in for the bundled view renderer's IndicatorBinder; the graph only passes it around.
package parts;

public class IndicatorBinder {
}
