// Stand-in for the bundled view renderer's HostSettings; the graph only passes it around.
package modules;

public class HostSettings {
}
