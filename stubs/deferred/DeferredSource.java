// Stands in for Firebase's Provider handed to a deferred dependency's handler once it is there.
package deferred;

public interface DeferredSource {
    Object get();
}
