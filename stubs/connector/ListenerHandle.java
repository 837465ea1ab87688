// Stands in for the Firebase analytics connector's listener handle.
package connector;

public interface ListenerHandle {
    void unregister();
}
