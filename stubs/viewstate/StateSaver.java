// Stand-in for the bundled view renderer's StateSaver; the graph only passes it around.
package viewstate;

public class StateSaver {
}
