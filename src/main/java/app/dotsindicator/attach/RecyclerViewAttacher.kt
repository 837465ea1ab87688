/*
 * Attaches an indicator to a ViewPager2. It uses the pager's RecyclerView adapter as the data
 * source and listens for changes through a RecyclerObserver.
 */
package app.dotsindicator.attach

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator

class RecyclerViewAttacher : IndicatorAttacher<ViewPager2, RecyclerView.Adapter<*>>() {

    override fun getAdapter(attachable: ViewPager2): RecyclerView.Adapter<*>? {
        return attachable.adapter
    }

    override fun registerAdapterObserver(
            attachable: ViewPager2, adapter: RecyclerView.Adapter<*>, callback: () -> Unit
    ) {
        adapter.registerAdapterDataObserver(RecyclerObserver(callback))
    }

    override fun createController(
            attachable: ViewPager2, adapter: RecyclerView.Adapter<*>
    ): BaseDotsIndicator.Pager {
        // The controller keeps only the pager and reads the adapter through it on each count
        // query, so it sees a later adapter swap.
        return ViewPager2Controller(attachable)
    }

}
