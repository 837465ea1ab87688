/*
 * Serves two roles depending on what it wraps: as a future resolver it stores the completer on a
 * ProcessingReader under that reader's lock, and as a LiveData observer it forwards each new value
 * to a Kotlin function.
 */
package camera.core;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ListenerAdapter implements CallbackToFutureAdapter.Resolver, Observer {
    // A ProcessingReader when used as a resolver, a callback when used as an observer.
    public final Object wrapped;

    public ListenerAdapter(Object wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // As a resolver the wrapped object must be a ProcessingReader or the cast fails; the
        // returned string only labels the future.
        ProcessingReader reader = (ProcessingReader) this.wrapped;
        synchronized (reader.lock) {
            reader.closeCompleter = completer;
            return "ProcessingImageReader-close";
        }
    }

    @Override
    public final void onChanged(Object obj) {
        ((Function1) this.wrapped).invoke(obj);
    }
}
