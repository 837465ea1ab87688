// Stand-in for the bundled view renderer's ServiceSettings; the graph only passes it around.
package layout;

public class ServiceSettings {
}
