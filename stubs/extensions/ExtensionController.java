// Stand-in for the bundled view renderer's ExtensionController; the graph only passes it around.
package extensions;

public class ExtensionController {
}
