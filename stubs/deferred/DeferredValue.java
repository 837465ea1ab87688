// Stands in for Firebase's Deferred: a dependency that may arrive later, and its handler.
package deferred;

public interface DeferredValue {

    interface Handler {
        void handle(DeferredSource source);
    }
}
