// Stands in for the transport runtime's TransportContext: the backend and the priority events are
// sent with.
package j6;

public final class TransportContext {
    public final String backendName;
    private final g6.Priority priority;

    public TransportContext(String backendName, g6.Priority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public g6.Priority getPriority() {
        return priority;
    }

    /** The same backend at another priority. */
    public TransportContext withPriority(g6.Priority priority) {
        return new TransportContext(backendName, priority);
    }
}
