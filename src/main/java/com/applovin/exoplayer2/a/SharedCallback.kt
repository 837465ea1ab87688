/*
 * Holds two untyped values and casts them differently for each interface it implements. As a store
 * function, first and second are an event store and a transport context. The method then loads
 * persisted events, queries their rows in event_metadata, and rebuilds each event with that
 * metadata. As a LiveData observer, they are a held list and a fragment: it logs selection details
 * and refreshes the fragment's adapter. As a function, it passes both fields and its argument to
 * a_2.G.
 */
package com.applovin.exoplayer2.a

import android.database.sqlite.SQLiteDatabase
import android.util.Log
import androidx.lifecycle.Observer
import com.applovin.exoplayer2.c.e_2
import com.applovin.exoplayer2.l.p_2
import com.normelia.base.pdf_scanner.ui.gallery.galleryfragment.PicturesFragment
import app.model.PageItem
import g6.Priority
import j6.TransportContext

// Shared callback holder: the interface that is called decides how first and second are read.
class SharedCallback(@JvmField val first: Any?, @JvmField val second: Any?) : p_2.a_2<Any?>, q6.SQLiteEventStore.Function<Any?, Any?>, Observer<Any?> {

    /**
     * Loads events for the given context first, then tops up from the other priorities until the
     * limit from eventStore.config.getLoadBatchSize() is reached.
     */
    override fun apply(o: Any?): Any? {
        val eventStore = first as q6.SQLiteEventStore
        val eventContext = second as TransportContext
        val database = o as SQLiteDatabase
        val events = eventStore.loadEvents(database, eventContext, eventStore.config.getLoadBatchSize())
        for (level in Priority.values()) {
            // The context's own priority was loaded above, so only the other levels are used to
            // fill the rest of the batch.
            if (level != eventContext.getPriority()) {
                // Remaining room in the batch: with a batch size of 200 and 150 events loaded,
                // only 50 are requested from the next priority. The loop stops as soon as this
                // reaches zero.
                val size = eventStore.config.getLoadBatchSize() - events.size
                if (size <= 0) {
                    break
                }
                events.addAll(eventStore.loadEvents(database, eventContext.withPriority(level), size))
            }
        }
        val metadata = HashMap<Any?, Any?>()
        // Builds a clause such as event_id IN (4,7,9), with a comma only between ids. With no
        // events it becomes event_id IN ().
        val sb = StringBuilder("event_id IN (")
        for (i in 0 until events.size) {
            sb.append((events[i] as q6.PersistedEvent).getId())
            if (i < events.size - 1) {
                sb.append(',')
            }
        }
        sb.append(')')
        val cursor = database.query("event_metadata", arrayOf("event_id", "name", "value"), sb.toString(), null, null, null, null)
        q6.SQLiteEventStore.tryWithCursor(cursor, w.MetadataLoader(metadata, 1))
        val listIterator = events.listIterator()
        while (listIterator.hasNext()) {
            val event = listIterator.next() as q6.PersistedEvent
            // The loader above leaves the map keyed by event id, with each value read as a set of
            // Metadata entries. Events with no entry keep the form they were loaded in.
            if (metadata.containsKey(event.getId())) {
                val metadataBuilder = event.getEvent().toBuilder()
                for (entry in metadata[event.getId()] as Set<q6.SQLiteEventStore.Metadata>) {
                    metadataBuilder.addMetadata(entry.key, entry.value)
                }
                // set replaces the current element in place, so the list keeps its load order.
                listIterator.set(q6.AutoValue_PersistedEvent(event.getId(), event.getTransportContext(), metadataBuilder.build()))
            }
        }
        return events
    }

    /**
     * The log step runs only when the held list is non-empty. In that case the changed list is
     * dereferenced with !!, so it must not be null then.
     */
    override fun onChanged(o: Any?) {
        val heldList = first as List<*>?
        val picturesFragment = second as PicturesFragment
        val changedList = o as ArrayList<Any?>?
        if (heldList != null && !heldList.isEmpty()) {
            val sb = StringBuilder("selected sixze: ")
            sb.append(heldList.size)
            Log.e("TAG", sb.toString())
            if (changedList!!.contains(heldList[0])) {
                Log.e("TAG", "pic is selected: ")
            }
        }
        val adapter = picturesFragment.adapter
        if (adapter != null) {
            heldList as ArrayList<PageItem>?
            adapter.notifyDataSetChanged()
        }
    }

    override fun invoke(o: Any?) {
        a_2.G(first as b_2.a_2?, second as e_2?, o as b_2?)
    }
}
