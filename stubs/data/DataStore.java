// Stand-in for the bundled view renderer's DataStore; the graph only passes it around.
package data;

public class DataStore {
}
