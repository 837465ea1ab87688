// Stands in for the database whose SQL logging lambda ActionRunnable (kind 2) and CallbackRunnable
// (kind 1) hold. That lambda's body is lost, so nothing else of the database is called.
package storage;

public class SqlDatabase {
}
