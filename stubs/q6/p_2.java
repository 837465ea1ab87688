// Stands in for the transport runtime's SQLite event store: a batch size, loading one context's
// events from the "events" table (_id, backend_name, priority, payload), and running a function
// over a cursor that is then closed.
package q6;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import j6.EventInternal;
import j6.s_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class p_2 {
    public final Config f;

    public p_2(int loadBatchSize) {
        f = new Config(loadBatchSize);
    }

    public static final class Config {
        private final int loadBatchSize;

        Config(int loadBatchSize) {
            this.loadBatchSize = loadBatchSize;
        }

        public int c() {
            return loadBatchSize;
        }
    }

    public interface a_2<T, U> {
        U apply(T t);
    }

    /** One metadata entry of an event: name a, value b. */
    public static final class b_2 {
        public final String a;
        public final String b;

        public b_2(String a, String b) {
            this.a = a;
            this.b = b;
        }
    }

    public static <T> T o(Cursor cursor, a_2<Cursor, T> function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Up to limit events of the context, oldest first. */
    public List<Object> l(SQLiteDatabase database, s_2 context, int limit) {
        List<Object> events = new ArrayList<>();
        Cursor cursor = database.query("events", new String[]{"_id", "payload"},
                "backend_name = ? AND priority = ?",
                new String[]{context.backendName, String.valueOf(context.d().ordinal())},
                null, null, "_id", String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                events.add(new q6.b_2(cursor.getLong(0), context,
                        new EventInternal(cursor.getString(1), Collections.emptyMap())));
            }
        } finally {
            cursor.close();
        }
        return events;
    }
}
