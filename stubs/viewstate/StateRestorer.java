// Stand-in for the bundled view renderer's StateRestorer; the graph only passes it around.
package viewstate;

public class StateRestorer {
}
