// Stand-in for the bundled view renderer's Settings; the graph only passes it around.
package settings;

public class Settings {
}
