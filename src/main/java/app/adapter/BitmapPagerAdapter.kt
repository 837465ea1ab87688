/*
 * Feeds a ViewPager2 with one BitmapFragment per bitmap. setBitmaps swaps the list and redraws
 * every page, the list size sets the page count, and each page gets only its position index in its
 * arguments.
 */
package app.adapter

import android.graphics.Bitmap
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import preview.BitmapFragment

class BitmapPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private var bitmaps: List<Bitmap> = emptyList()

    /**
     * Each page gets a new BitmapFragment that shows the page at its position.
     */
    override fun createFragment(position: Int): Fragment {
        return BitmapFragment().apply { arguments = bundleOf(BitmapFragment.ARG_POSITION to position) }
    }

    override fun getItemCount(): Int = bitmaps.size

    fun setBitmaps(list: List<Bitmap>) {
        bitmaps = list
        notifyDataSetChanged()
    }
}
