// Stands in for a library interface of objects that can be reset to their first state.
package lifecycle;

public interface Resettable {
    void reset();
}
