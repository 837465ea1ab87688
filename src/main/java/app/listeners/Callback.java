/*
 * A single action taking no arguments and returning nothing, run through invoke.
 */
package app.listeners;

public interface Callback {
    void invoke();
}
