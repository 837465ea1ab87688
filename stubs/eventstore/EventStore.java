// Stands in for the Firebase datatransport event store, as far as its operations go.
package eventstore;

public interface EventStore {

    interface Operation {
        Object apply(Object input);
    }
}
