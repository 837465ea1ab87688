// Stand-in for the bundled view renderer's Importer; the graph only passes it around.
package importing;

public class Importer {
}
