/*
 * Holds a fixed value and completes its SettableResult with it when dispatch() is called.
 */
package ads.render;

public final class ValueDispatcher extends SettableResult {
    public final Object value;

    public ValueDispatcher(Object value) {
        this.value = value;
    }

    public final void dispatch() {
        complete(this.value);
    }
}
