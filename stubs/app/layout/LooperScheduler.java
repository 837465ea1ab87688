// Stand-in for the bundled view renderer's LooperScheduler; the graph only passes it around.
package app.layout;

public class LooperScheduler {
}
