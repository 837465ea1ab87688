// Stands in for the transport runtime's SQLite event store: a batch size, loading one context's
// events from the "events" table (_id, backend_name, priority, payload), and running a function
// over a cursor that is then closed.
package q6;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import j6.EventInternal;
import j6.TransportContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SQLiteEventStore {
    public final Config config;

    public SQLiteEventStore(int loadBatchSize) {
        config = new Config(loadBatchSize);
    }

    public static final class Config {
        private final int loadBatchSize;

        Config(int loadBatchSize) {
            this.loadBatchSize = loadBatchSize;
        }

        public int getLoadBatchSize() {
            return loadBatchSize;
        }
    }

    public interface Function<T, U> {
        U apply(T t);
    }

    /** One metadata entry of an event. */
    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    public static <T> T tryWithCursor(Cursor cursor, Function<Cursor, T> function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Up to limit events of the context, oldest first. */
    public List<Object> loadEvents(SQLiteDatabase database, TransportContext context, int limit) {
        List<Object> events = new ArrayList<>();
        Cursor cursor = database.query("events", new String[]{"_id", "payload"},
                "backend_name = ? AND priority = ?",
                new String[]{context.backendName, String.valueOf(context.getPriority().ordinal())},
                null, null, "_id", String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                events.add(new AutoValue_PersistedEvent(cursor.getLong(0), context,
                        new EventInternal(cursor.getString(1), Collections.emptyMap())));
            }
        } finally {
            cursor.close();
        }
        return events;
    }
}
