// Stand-in for the bundled view renderer's ThemeModule; the graph only passes it around.
package modules;

public class ThemeModule {
}
