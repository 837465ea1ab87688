// Stand-in for the bundled view renderer's AppConfig; the graph only passes it around.
package app.di;

public class AppConfig {
}
