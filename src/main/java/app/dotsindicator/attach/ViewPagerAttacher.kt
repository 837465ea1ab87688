/*
 * Attaches an indicator to a classic ViewPager through its PagerAdapter. A DataSetObserverCallback
 * makes each notifyDataSetChanged on the adapter run the indicator callback.
 */
package app.dotsindicator.attach

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator

class ViewPagerAttacher : IndicatorAttacher<ViewPager, PagerAdapter>() {

    override fun getAdapter(attachable: ViewPager): PagerAdapter? {
        return attachable.adapter
    }

    override fun registerAdapterObserver(
            attachable: ViewPager, adapter: PagerAdapter, callback: () -> Unit
    ) {
        adapter.registerDataSetObserver(DataSetObserverCallback(callback))
    }

    override fun createController(attachable: ViewPager, adapter: PagerAdapter): BaseDotsIndicator.Pager {
        // As with the ViewPager2 variant, the controller keeps only the pager and reads the
        // adapter through it.
        return ViewPagerController(attachable)
    }

}
