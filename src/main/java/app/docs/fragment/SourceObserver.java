/*
 * Adapter with two separate roles: as a LiveData-style Observer it hands each changed value to a
 * callback held in source, and as a source provider get reads the current data from a DataSource
 * held in the same field. Which role works depends on the type of source, since each method casts
 * it.
 */
package app.docs.fragment;

import androidx.lifecycle.Observer;

import data.DataSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import provider.Sources;

public final class SourceObserver implements Observer, Sources.SourceProvider {
    public final int kind;
    public final Object source;

    public SourceObserver(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void onChanged(Object value) {
        // The cast runs before the kind is checked, so calling onChanged on an instance whose
        // source is not a Function1 throws whatever the kind.
        Function1 callback = (Function1) this.source;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            default:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
        }
    }

    @Override
    public final Object get() {
        return ((DataSource) this.source).getData();
    }
}
