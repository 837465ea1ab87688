// Stand-in for the bundled view renderer's StorageManager; the graph only passes it around.
package storage;

public class StorageManager {
}
