// Stand-in for the bundled view renderer's Environment; the graph only passes it around.
package core;

public class Environment {
}
