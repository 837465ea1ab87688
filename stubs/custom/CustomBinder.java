// Stand-in for the bundled view renderer's CustomBinder; the graph only passes it around.
package custom;

public class CustomBinder {
}
