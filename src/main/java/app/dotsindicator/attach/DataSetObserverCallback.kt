/*
 * Wraps a plain callback as a DataSetObserver and runs it after every onChanged notification.
 */
package app.dotsindicator.attach

import android.database.DataSetObserver

class DataSetObserverCallback(
        private val callback: () -> Unit
) : DataSetObserver() {

    override fun onChanged() {
        super.onChanged()
        callback.invoke()
    }

}
