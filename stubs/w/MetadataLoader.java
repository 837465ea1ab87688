// Stands in for the transport runtime's metadata loader: reads (event_id, name, value) rows into
// a map from event id to its set of metadata entries.
package w;

import android.database.Cursor;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class MetadataLoader implements q6.SQLiteEventStore.Function<Cursor, Object> {
    private final Map<Object, Object> metadata;

    public MetadataLoader(Map<Object, Object> metadata, int variant) {
        this.metadata = metadata;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Cursor cursor) {
        while (cursor.moveToNext()) {
            Long id = cursor.getLong(0);
            Set<q6.SQLiteEventStore.Metadata> entries = (Set<q6.SQLiteEventStore.Metadata>) metadata.get(id);
            if (entries == null) {
                entries = new HashSet<>();
                metadata.put(id, entries);
            }
            entries.add(new q6.SQLiteEventStore.Metadata(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }
}
