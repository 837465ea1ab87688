// Stand-in for the bundled view renderer's AppModule; the graph only passes it around.
package modules;

public class AppModule {
}
