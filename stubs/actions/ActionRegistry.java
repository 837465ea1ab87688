// Stand-in for the bundled view renderer's ActionRegistry; the graph only passes it around.
package actions;

public class ActionRegistry {
}
