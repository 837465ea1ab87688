// Stand-in for the bundled view renderer's InstanceRegistry; the graph only passes it around.
package storage;

public class InstanceRegistry {
}
