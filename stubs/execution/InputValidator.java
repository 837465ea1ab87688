// Stand-in for the bundled view renderer's InputValidator; the graph only passes it around.
package execution;

public class InputValidator {
}
