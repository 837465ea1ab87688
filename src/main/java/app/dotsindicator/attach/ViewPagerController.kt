/*
 * Exposes a classic ViewPager to the dots indicator as a BaseDotsIndicator.Pager. It reads
 * position and count from the pager and its adapter and relays scroll offsets through one
 * registered listener.
 */
package app.dotsindicator.attach

import androidx.viewpager.widget.ViewPager
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator
import com.tbuonomo.viewpagerdotsindicator.OnPageChangeListenerHelper

class ViewPagerController(private val pager: ViewPager) : BaseDotsIndicator.Pager {

    override val currentItem: Int
        get() = pager.currentItem

    override fun setCurrentItem(currentItem: Int, smoothScroll: Boolean) {
        pager.currentItem = currentItem
    }

    override val count: Int
        get() = pager.adapter?.count ?: 0

    /**
     * Holds the listener added last. Removal uses this reference, so only that instance is
     * removed.
     */
    private var pageListener: ViewPagerPageListener? = null

    override fun removeOnPageChangeListener() {
        if (pageListener != null) {
            pager.removeOnPageChangeListener(pageListener!!)
        }
    }

    override fun addOnPageChangeListener(helper: OnPageChangeListenerHelper) {
        this.pageListener = ViewPagerPageListener(helper)
        pager.addOnPageChangeListener(pageListener!!)
    }

    override val isNotEmpty: Boolean
        get() = (pager.adapter?.count ?: 0) > 0

    override val isEmpty: Boolean
        get() = !isNotEmpty

    private class ViewPagerPageListener(
        private val helper: OnPageChangeListenerHelper
    ) : ViewPager.OnPageChangeListener {
        /**
         * Forwards the page position and fractional offset and drops the pixel offset. For
         * example, position 2 with offset 0.5 means halfway from page 2 to page 3.
         */
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            helper.onPageScrolled(position, positionOffset)
        }

        /**
         * Selection and scroll-state events are ignored, so the indicator follows scroll offsets
         * alone.
         */
        override fun onPageSelected(position: Int) {

        }

        override fun onPageScrollStateChanged(state: Int) {

        }

    }

}
