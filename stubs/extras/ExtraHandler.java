// Stand-in for the bundled view renderer's ExtraHandler; the graph only passes it around.
package extras;

public class ExtraHandler {
}
