/*
 * Robolectric tests for three ways of building SharedCallback. Given an event store and a
 * transport context, its apply reads a batch of events with their metadata from SQLite. Given a
 * time and counters, it forwards both to a listener's onDecoderEnabled. Given a fragment, its
 * onChanged refreshes the gallery grid. The database test builds minimal events and event_metadata
 * tables in an in-memory database and fills them through the two helpers.
 */
package com.applovin.exoplayer2.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.c.e_2;
import com.normelia.base.pdf_scanner.ui.gallery.galleryfragment.PicturesFragment;

import java.util.ArrayList;
import java.util.List;

import galleryadapter.ImagesAdapter;
import j6.TransportContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EventBranchesTest {

    /**
     * Inserts one event row for backend "cct". The priority is stored as its enum ordinal, and the
     * payload is "e" followed by the id.
     */
    private static void event(SQLiteDatabase db, long id, g6.Priority priority) {
        ContentValues v = new ContentValues();
        v.put("_id", id);
        v.put("backend_name", "cct");
        v.put("priority", priority.ordinal());
        v.put("payload", "e" + id);
        db.insert("events", null, v);
    }

    /**
     * Metadata rows are name/value pairs keyed by event_id, so an event may have several rows or
     * none.
     */
    private static void metadata(SQLiteDatabase db, long id, String name, String value) {
        ContentValues v = new ContentValues();
        v.put("event_id", id);
        v.put("name", name);
        v.put("value", value);
        db.insert("event_metadata", null, v);
    }

    @Test
    public void batchTopsUpFromOtherPrioritiesAndCarriesMetadata() {
        // A null path gives an in-memory database that lasts only for this test.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, payload TEXT)");
        db.execSQL("CREATE TABLE event_metadata (event_id INTEGER, name TEXT, value TEXT)");
        event(db, 1, g6.Priority.DEFAULT);
        event(db, 2, g6.Priority.DEFAULT);
        event(db, 3, g6.Priority.VERY_LOW);
        event(db, 4, g6.Priority.HIGHEST);
        metadata(db, 2, "net", "wifi");
        metadata(db, 2, "sdk", "35");
        metadata(db, 4, "net", "lte");

        TransportContext context = new TransportContext("cct", g6.Priority.DEFAULT);
        @SuppressWarnings("unchecked")
        List<Object> events = (List<Object>) new SharedCallback(new q6.SQLiteEventStore(3), context).apply(db);

        // Collects the ids in returned order. Event 4, the one with HIGHEST priority, is left out
        // of the batch.
        List<Long> ids = new ArrayList<>();
        for (Object e : events) {
            ids.add(((q6.PersistedEvent) e).getId());
        }
        // two of its own priority, then one more from the next priority, up to the batch of 3
        assertEquals(List.of(1L, 2L, 3L), ids);
        // Event 2 carries both of its metadata rows and its payload. Event 1 has no metadata, and
        // event 3 keeps its own VERY_LOW priority in its transport context.
        q6.PersistedEvent second = (q6.PersistedEvent) events.get(1);
        assertEquals("wifi", second.getEvent().metadata.get("net"));
        assertEquals("35", second.getEvent().metadata.get("sdk"));
        assertEquals("e2", second.getEvent().payload);
        assertEquals(0, ((q6.PersistedEvent) events.get(0)).getEvent().metadata.size());
        assertEquals(g6.Priority.VERY_LOW, ((q6.PersistedEvent) events.get(2)).getTransportContext().getPriority());
    }

    @Test
    public void analyticsEventReachesTheListener() {
        // Only identity is checked: the listener must receive these exact time and counters
        // instances.
        b_2.a_2 time = new b_2.a_2(1234);
        e_2 counters = new e_2();
        Object[] seen = new Object[2];
        // onEvents is overridden with an empty body, since only onDecoderEnabled is observed.
        b_2 listener = new b_2() {
            @Override
            public void onEvents(com.applovin.exoplayer2.l.m_2 events) {
            }

            @Override
            public void onDecoderEnabled(b_2.a_2 eventTime, e_2 c) {
                seen[0] = eventTime;
                seen[1] = c;
            }
        };
        new SharedCallback(time, counters).invoke(listener);
        assertSame(time, seen[0]);
        assertSame(counters, seen[1]);
    }

    @Test
    public void pictureChangeWithNoHeldListRefreshesTheGrid() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).get();
        PicturesFragment fragment = new PicturesFragment();
        // The adapter starts with empty lists, and the observer below counts its full-change
        // notifications.
        fragment.setAdapter(new ImagesAdapter(new ArrayList<>(), new ArrayList<>(), fragment, new ArrayList<>(), activity, activity));
        int[] changes = {0};
        fragment.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        // With null as the first constructor argument and an empty list, exactly one onChanged
        // notification must reach the adapter.
        new SharedCallback(null, fragment).onChanged(new ArrayList<>());
        assertEquals(1, changes[0]);
    }
}
