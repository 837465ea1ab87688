/*
 * Observer that forwards each changed value unchanged to its callback.
 */
package app.docs.fragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ValueObserver implements Observer {
    public final int kind;
    public final Function1 callback;

    public ValueObserver(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        Function1 callback = this.callback;
        switch (this.kind) {
            // Kind 0 and every unlisted kind check the callback for null before calling it; kind 1
            // calls it directly.
            case 0:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            case 1:
                callback.invoke(value);
                return;
            default:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
        }
    }
}
