/*
 * Keeps the pager's shared selection, counter text and prev/next buttons in step with ViewPager2's
 * selected page. Each selection writes the position to ScanSharedState and pushes the matching
 * bitmap into the view model's selectedImage. It then sets button visibility by where the page
 * sits in the list.
 */
package imagepager

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.shared.ScanSharedState
import com.normelia.base.pdf_scanner.ui.fragments.viewpager.ShowImagesAfterShareFragment
import com.normelia.base.pdf_scanner.ui.viewmodel.MainActivityViewModel

class ImagePageChangeListener(private val fragment: ShowImagesAfterShareFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {

        ScanSharedState.selectedPosition = position
        // A position beyond the shared list still records selectedPosition above but changes
        // nothing on screen.
        if (ScanSharedState.selectedBitmaps.size > position) {
            fragment.viewModel.selectedImage.value = ScanSharedState.selectedBitmaps[position]
            // Shown one-based: position 1 of 3 bitmaps reads 2 / 3.
            fragment.binding?.imageCountText?.text = "${position + 1} / ${ScanSharedState.selectedBitmaps.size}"

            val currentItem = position + 1
            


            // On the last page next is hidden. Prev is shown only when there is more than one
            // page.
            if (currentItem == ScanSharedState.selectedBitmaps.size) {
                // This branch is checked first, so a single page (size 1, position 0) lands here
                // and hides both buttons rather than taking the first-page branch.
                fragment.binding?.nextButton?.visibility = View.GONE
                fragment.binding?.prevButton?.visibility = View.GONE
                if(ScanSharedState.selectedBitmaps.size > 1){
                    fragment.binding?.prevButton?.visibility = View.VISIBLE
                }
            } else if (position == 0 && ScanSharedState.selectedBitmaps.size > 0) {
                fragment.binding?.prevButton?.visibility = View.GONE
                fragment.binding?.nextButton?.visibility = View.VISIBLE
            } else if (currentItem < ScanSharedState.selectedBitmaps.size) {
                // Reached for a middle page, e.g. position 1 of 3; the size check below then makes
                // both buttons visible.
                fragment.binding?.prevButton?.visibility = View.GONE
                fragment.binding?.nextButton?.visibility = View.VISIBLE
                if(ScanSharedState.selectedBitmaps.size > 1){
                    fragment.binding?.prevButton?.visibility = View.VISIBLE
                }
            } else if (currentItem > 1) {
                fragment.binding?.prevButton?.visibility = View.VISIBLE
            }
        }
    }
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
