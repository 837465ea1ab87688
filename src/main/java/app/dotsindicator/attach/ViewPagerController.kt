package app.dotsindicator.attach

import androidx.viewpager.widget.ViewPager
import app.dotsindicator.BaseDotsIndicator
import app.dotsindicator.OnPageChangeListenerHelper

class ViewPagerController(private val pager: ViewPager) : BaseDotsIndicator.PagerController {

    override fun currentItem(): Int {
        return pager.currentItem
    }

    override fun setCurrentItem(currentItem: Int) {
        // Unlike ViewPager2Controller, no smooth-scroll flag is passed here.
        pager.currentItem = currentItem
    }

    /**
     * Uses PagerAdapter.count, which is zero when the pager has no adapter.
     */
    override val count: Int
        get() = pager.adapter?.count ?: 0

    private var pageListener: ViewPagerPageListener? = null

    /**
     * Removes only the listener added most recently through addPageListener.
     */
    override fun removePageListener() {
        if (pageListener != null) {
            pager.removeOnPageChangeListener(pageListener!!)
        }
    }

    override fun addPageListener(helper: OnPageChangeListenerHelper) {
        this.pageListener = ViewPagerPageListener(helper)
        pager.addOnPageChangeListener(pageListener!!)
    }

    override fun hasItems(): Boolean {
        return (pager.adapter?.count ?: 0) > 0
    }

    /**
     * Only scroll progress reaches the helper. Selection and scroll-state events are received and
     * ignored.
     */
    private class ViewPagerPageListener(
        private val helper: OnPageChangeListenerHelper
    ) : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            helper.onPageScrolled(positionOffset, position)
        }

        override fun onPageSelected(position: Int) {

        }

        override fun onPageScrollStateChanged(state: Int) {

        }

    }

}
