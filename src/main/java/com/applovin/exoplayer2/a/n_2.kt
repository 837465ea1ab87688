package com.applovin.exoplayer2.a

import android.database.sqlite.SQLiteDatabase
import android.util.Log
import androidx.lifecycle.Observer
import com.applovin.exoplayer2.c.e_2
import com.applovin.exoplayer2.l.p_2
import com.normelia.base.pdf_scanner.ui.gallery.galleryfragment.PicturesFragment
import app.model.PageItem
import g6.d
import j6.s_2

// Shared callback holder: the interface that is called decides how c and d_3 are read.
class n_2(@JvmField val c: Any?, @JvmField val d_3: Any?) : p_2.a_2<Any?>, q6.p_2.a_2<Any?, Any?>, Observer<Any?> {

    /**
     * Loads events for the given context first, then tops up from the other d levels until the
     * limit from eventStore.f.c() is reached.
     */
    override fun apply(o: Any?): Any? {
        val eventStore = c as q6.p_2
        val eventContext = d_3 as s_2
        val database = o as SQLiteDatabase
        val events = eventStore.l(database, eventContext, eventStore.f.c())
        for (level in d.values()) {
            // Skips the context's own level, which the first query already loaded.
            if (level != eventContext.d()) {
                // Room left under the limit; with a limit of 100 and 60 loaded, the next query
                // asks for 40.
                val size = eventStore.f.c() - events.size
                if (size <= 0) {
                    break
                }
                events.addAll(eventStore.l(database, eventContext.e(level), size))
            }
        }
        val metadata = HashMap<Any?, Any?>()
        // For events with ids 4, 7 and 9 this builds "event_id IN (4,7,9)".
        val sb = StringBuilder("event_id IN (")
        for (i in 0 until events.size) {
            sb.append((events[i] as q6.j_2).b())
            if (i < events.size - 1) {
                sb.append(',')
            }
        }
        sb.append(')')
        val cursor = database.query("event_metadata", arrayOf("event_id", "name", "value"), sb.toString(), null, null, null, null)
        q6.p_2.o(cursor, w.p_2(metadata, 1))
        // Events with metadata are swapped in place through the iterator, so list order is kept
        // and no ConcurrentModificationException is raised.
        val listIterator = events.listIterator()
        while (listIterator.hasNext()) {
            val nativeAd8 = listIterator.next() as q6.j_2
            if (metadata.containsKey(nativeAd8.b())) {
                val metadataBuilder = nativeAd8.a().i()
                for (headCursor in metadata[nativeAd8.b()] as Set<q6.p_2.b_2>) {
                    metadataBuilder.a(headCursor.a, headCursor.b)
                }
                listIterator.set(q6.b_2(nativeAd8.b(), nativeAd8.c(), metadataBuilder.b()))
            }
        }
        return events
    }

    override fun onChanged(o: Any?) {
        val feedbackIdsResult = c as List<*>?
        val picturesFragment = d_3 as PicturesFragment
        val ixmeTro = o as ArrayList<Any?>?
        if (feedbackIdsResult != null && !feedbackIdsResult.isEmpty()) {
            val sb = StringBuilder("selected sixze: ")
            val eventId = feedbackIdsResult.size
            sb.append(eventId)
            Log.e("TAG", sb.toString())
            if (ixmeTro!!.contains(feedbackIdsResult[0])) {
                Log.e("TAG", "pic is selected: ")
            }
        }
        // The whole adapter is refreshed on every change, whatever the observed list held.
        val adapter = picturesFragment.adapter
        if (adapter != null) {
            feedbackIdsResult as ArrayList<PageItem>?
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Forwards both held values and the argument unchanged to a_2.G.
     */
    override fun invoke(o: Any?) {
        a_2.G(c as b_2.a_2?, d_3 as e_2?, o as b_2?)
    }
}
