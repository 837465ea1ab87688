// Stand-in for the bundled view renderer's PagerBinder; the graph only passes it around.
package parts;

public class PagerBinder {
}
