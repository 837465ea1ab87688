// Stands in for the transport runtime's TransportContext: the backend and the priority events are
// sent with.
package j6;

public final class s_2 {
    public final String backendName;
    private final g6.d priority;

    public s_2(String backendName, g6.d priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public g6.d d() {
        return priority;
    }

    /** The same backend at another priority. */
    public s_2 e(g6.d priority) {
        return new s_2(backendName, priority);
    }
}
