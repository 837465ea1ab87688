// Stand-in for the bundled view renderer's VariableStore; the graph only passes it around.
package variables;

public class VariableStore {
}
