/*
 * Wraps a plain callback as a RecyclerView adapter observer. It runs the callback after every kind
 * of change notification: full change, range change with or without payload, insert, move and
 * remove.
 */
package app.dotsindicator.attach

import androidx.recyclerview.widget.RecyclerView

/**
 * Each override calls super first and then the callback. The callback gets no positions or counts,
 * so a listener can only re-read the whole adapter.
 */
class RecyclerObserver(
        private val callback: () -> Unit
) : RecyclerView.AdapterDataObserver() {

    override fun onChanged() {
        super.onChanged()
        callback.invoke()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        super.onItemRangeChanged(positionStart, itemCount)
        callback.invoke()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        super.onItemRangeInserted(positionStart, itemCount)
        callback.invoke()
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        super.onItemRangeMoved(fromPosition, toPosition, itemCount)
        callback.invoke()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        super.onItemRangeRemoved(positionStart, itemCount)
        callback.invoke()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        super.onItemRangeChanged(positionStart, itemCount, payload)
        callback.invoke()
    }

}
