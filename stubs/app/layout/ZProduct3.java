// Stand-in for the bundled view renderer's ZProduct3; the graph only passes it around.
package app.layout;

public class ZProduct3 {
}
