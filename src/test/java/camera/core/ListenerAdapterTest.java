/*
 * Tests for ListenerAdapter in two roles. As a CallbackToFutureAdapter resolver, it completes its
 * future through a ProcessingReader's closeCompleter. As an observer, it hands each changed value
 * to a wrapped Kotlin function.
 */
package camera.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class ListenerAdapterTest {

    @Test
    public void closeFutureCompletesThroughTheReadersCompleter() {
        ProcessingReader reader = new ProcessingReader();
        // getFuture calls the resolver right away, and the future stays pending until the reader's
        // completer is set.
        ListenableFuture<Void> closed = CallbackToFutureAdapter.getFuture(new ListenerAdapter(reader));
        assertFalse(closed.isDone());
        reader.closeCompleter.set(null);
        assertTrue(closed.isDone());
    }

    @Test
    public void observedValuesGoToTheWrappedFunction() {
        List<Object> seen = new ArrayList<>();
        // The callback returns Unit.INSTANCE to satisfy Function1's Kotlin Unit return type from
        // Java.
        kotlin.jvm.functions.Function1<Object, Unit> callback = value -> {
            seen.add(value);
            return Unit.INSTANCE;
        };
        new ListenerAdapter(callback).onChanged("page");
        assertEquals(List.of("page"), seen);
    }
}
