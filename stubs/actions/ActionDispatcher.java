// Stand-in for the bundled view renderer's ActionDispatcher; the graph only passes it around.
package actions;

public class ActionDispatcher {
}
