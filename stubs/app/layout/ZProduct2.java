// Stand-in for the bundled view renderer's ZProduct2; the graph only passes it around.
package app.layout;

public class ZProduct2 {
}
