// Stand-in for the bundled view renderer's TrackingConfig; the graph only passes it around.
package tracking;

public class TrackingConfig {
}
