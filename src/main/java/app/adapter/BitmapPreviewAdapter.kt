/*
 * Sets the ViewPager2 page count from the bitmaps list, but each page is a new
 * CropImagePagerFragment with no arguments, so a page carries no position or bitmap.
 */
package app.adapter

import android.graphics.Bitmap
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import imagepager.CropImagePagerFragment

class BitmapPreviewAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    var bitmaps: List<Bitmap> = emptyList()

    override fun createFragment(position: Int): Fragment {
        return CropImagePagerFragment()
    }

    override fun getItemCount(): Int = bitmaps.size

}
