// Stand-in for the bundled view renderer's EventLogger; the graph only passes it around.
package logging;

public class EventLogger {
}
