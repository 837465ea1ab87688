package app.ui;

import androidx.lifecycle.b0_2;

import callbacks.ResultCallback;

public final class BookSearchObserver implements b0_2 {
    // Tells which screen registered this observer; both forward the value.
    public final int kind;
    public final ResultCallback callback;

    public BookSearchObserver(int kind, ResultCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // androidx.lifecycle.b0_2
    public final void e(Object obj) {
        int currentKind = this.kind;
        ResultCallback action = this.callback;
        // Every kind reaches the same call, so each value, null included, arrives at the callback
        // unchanged.
        switch (currentKind) {
            case 0:
                action.invoke(obj);
                return;
            default:
                action.invoke(obj);
                return;
        }
    }
}
