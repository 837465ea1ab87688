/*
 * Exposes a ViewPager2 to the dots indicator as a BaseDotsIndicator.Pager. Position and item count
 * are read live from the pager and its adapter, and selection is forwarded to the pager. A single
 * registered page-change callback relays scroll progress to the indicator's helper.
 */
package app.dotsindicator.attach

import androidx.viewpager2.widget.ViewPager2
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator
import com.tbuonomo.viewpagerdotsindicator.OnPageChangeListenerHelper

class ViewPager2Controller(private val pager: ViewPager2) : BaseDotsIndicator.Pager {

    override val currentItem: Int
        get() = pager.currentItem

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        pager.setCurrentItem(item, true)
    }

    override val count: Int
        get() = pager.adapter?.itemCount ?: 0

    /**
     * Holds the callback that was registered last, so removeOnPageChangeListener can unregister
     * that same instance.
     */
    private var pageListener: ViewPagerPageListener? = null

    override fun removeOnPageChangeListener() {
        if (pageListener != null) {
            pager.unregisterOnPageChangeCallback(pageListener!!)
        }
    }

    override fun addOnPageChangeListener(helper: OnPageChangeListenerHelper) {
        this.pageListener = ViewPagerPageListener(helper)
        pager.registerOnPageChangeCallback(pageListener!!)
    }

    /**
     * With no adapter the count is taken as 0, so isNotEmpty is false and isEmpty is true.
     */
    override val isNotEmpty: Boolean
        get() = (pager.adapter?.itemCount ?: 0) > 0

    override val isEmpty: Boolean
        get() = !isNotEmpty

    private class ViewPagerPageListener(
        private val helper: OnPageChangeListenerHelper
    ) : ViewPager2.OnPageChangeCallback() {
        /**
         * Only scroll progress is forwarded.
         */
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            helper.onPageScrolled(position, positionOffset)
        }
    }

}
