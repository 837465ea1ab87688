// Stand-in for the bundled view renderer's StorageSettings; the graph only passes it around.
package storage;

public class StorageSettings {
}
