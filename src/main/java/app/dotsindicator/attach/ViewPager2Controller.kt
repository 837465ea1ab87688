package app.dotsindicator.attach

import androidx.viewpager2.widget.ViewPager2
import app.dotsindicator.BaseDotsIndicator
import app.dotsindicator.OnPageChangeListenerHelper

class ViewPager2Controller(private val pager: ViewPager2) : BaseDotsIndicator.PagerController {

    override fun currentItem(): Int {
        return pager.currentItem
    }

    override fun setCurrentItem(item: Int) {
        // Scrolls with animation. ViewPagerController passes no smooth-scroll flag.
        pager.setCurrentItem(item, true)
    }

    /**
     * A pager with no adapter reports zero items.
     */
    override val count: Int
        get() = pager.adapter?.itemCount ?: 0

    private var pageListener: ViewPagerPageListener? = null

    /**
     * Unregisters only the callback added last through addPageListener. Does nothing if none was
     * added.
     */
    override fun removePageListener() {
        if (pageListener != null) {
            pager.unregisterOnPageChangeCallback(pageListener!!)
        }
    }

    override fun addPageListener(helper: OnPageChangeListenerHelper) {
        this.pageListener = ViewPagerPageListener(helper)
        pager.registerOnPageChangeCallback(pageListener!!)
    }

    override fun hasItems(): Boolean {
        return (pager.adapter?.itemCount ?: 0) > 0
    }

    private class ViewPagerPageListener(
        private val helper: OnPageChangeListenerHelper
    ) : ViewPager2.OnPageChangeCallback() {
        /**
         * Only scroll progress is forwarded, with the arguments reordered to offset first, then
         * position.
         */
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            helper.onPageScrolled(positionOffset, position)
        }
    }

}
