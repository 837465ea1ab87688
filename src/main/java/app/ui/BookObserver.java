/*
 * Bridges a Kotlin one-argument function to a lifecycle Observer: each value that onChanged
 * receives goes to the callback unchanged, and whatever the callback returns is dropped.
 */
package app.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class BookObserver implements Observer {
    // Tells which screen registered this observer; both forward the value.
    public final int kind;
    public final Function1 callback;

    public BookObserver(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Both branches make the same call, so no value of kind changes how a value is delivered.
        switch (this.kind) {
            case 0:
                this.callback.invoke(obj);
                return;
            default:
                this.callback.invoke(obj);
                return;
        }
    }
}
