// Stand-in for the bundled view renderer's StorageClient; the graph only passes it around.
package storage;

public class StorageClient {
}
