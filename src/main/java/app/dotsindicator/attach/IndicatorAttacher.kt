/*
 * Binds a dots indicator to a pager-like view in three steps: it reads the view's adapter,
 * registers an observer that posts work to the indicator on each data change, then installs a
 * Pager controller and refreshes the dots. Subclasses supply each step for their own view and
 * adapter types.
 */
package app.dotsindicator.attach

import app.camera.BatchRunnable
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator

abstract class IndicatorAttacher<Attachable, Adapter> {

    fun attach(indicator: BaseDotsIndicator, attachable: Attachable) {
        val adapter: Adapter = getAdapter(attachable)
            ?: throw IllegalStateException(
                "Please set an adapter to the view pager (1 or 2) or the recycler " +
                        "before initializing the dots indicator"
            )

        // The observer posts to the indicator's message queue instead of acting inline, so the
        // work runs after the change notification has returned.
        registerAdapterObserver(attachable, adapter) {
            indicator.post(BatchRunnable(indicator, 1))
        }

        val pagerController = createController(attachable, adapter)
        indicator.pager = pagerController

        //set the number of items now available in the adapter
        indicator.refreshDots()
    }

    abstract fun getAdapter(attachable: Attachable): Adapter?

    abstract fun registerAdapterObserver(
            attachable: Attachable, adapter: Adapter, callback: () -> Unit
    )

    abstract fun createController(attachable: Attachable, adapter: Adapter): BaseDotsIndicator.Pager
}
