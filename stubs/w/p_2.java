// Stands in for the transport runtime's metadata loader: reads (event_id, name, value) rows into
// a map from event id to its set of metadata entries.
package w;

import android.database.Cursor;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class p_2 implements q6.p_2.a_2<Cursor, Object> {
    private final Map<Object, Object> metadata;

    public p_2(Map<Object, Object> metadata, int variant) {
        this.metadata = metadata;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Cursor cursor) {
        while (cursor.moveToNext()) {
            Long id = cursor.getLong(0);
            Set<q6.p_2.b_2> entries = (Set<q6.p_2.b_2>) metadata.get(id);
            if (entries == null) {
                entries = new HashSet<>();
                metadata.put(id, entries);
            }
            entries.add(new q6.p_2.b_2(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }
}
