/*
 * Reacts to page selection in the fragment's ViewPager2. It records the selected position in
 * ScanSharedState and hands that page's bitmap to the view model and the preview helper. It then
 * updates the page counter and the previous, next and save buttons. Scroll callbacks do nothing.
 */
package app.idscan.handlers

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.shared.ScanSharedState
import com.normelia.base.pdf_scanner.ui.fragments.id_scan.IdScanFragment

class PageChangeListener(private val fragment: IdScanFragment) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // Stored before any bounds check, so the position is recorded even when no bitmap backs
        // it.
        ScanSharedState.selectedPosition = position

        // Guards the index: a position at or past the list size selects no bitmap.
        if (ScanSharedState.bitmaps.size > 0 &&
            position < ScanSharedState.bitmaps.size
        ) {
            fragment.viewModel().selectBitmap(ScanSharedState.bitmaps[position])
            if (fragment.previewHelper != null) {
                fragment.previewHelper?.setBitmap(ScanSharedState.bitmaps[position])
            }
        }

        if (ScanSharedState.bitmaps.size <= 0) {
            return
        }
        // The counter is one-based, so position 2 of 5 pages reads "3 / 5".
        fragment.binding?.pageCounter?.text = "${position + 1} / ${ScanSharedState.bitmaps.size}"
        // On the last page, previous is shown only when there are at least two pages.
        if (position + 1 == ScanSharedState.bitmaps.size) {

            // On the last page, save replaces next; with a single page, position 0 lands here, so
            // only save shows.
            fragment.binding?.saveButton?.visibility = View.VISIBLE
            fragment.binding?.nextButton?.visibility = View.GONE
            fragment.binding?.prevButton?.visibility = View.GONE
            if (ScanSharedState.bitmaps.size > 1) {

                fragment.binding?.prevButton?.visibility = View.VISIBLE
            }

        } else if (position == 0 && ScanSharedState.bitmaps.size > 0) {

            // The first of several pages offers only next.
            fragment.binding?.prevButton?.visibility = View.GONE
            fragment.binding?.saveButton?.visibility = View.GONE
            fragment.binding?.nextButton?.visibility = View.VISIBLE
        } else {
            fragment.binding?.saveButton?.visibility = View.GONE
            // For a middle page, size is at least 3, so previous always ends visible.
            if (position + 1 < ScanSharedState.bitmaps.size) {
                fragment.binding?.prevButton?.visibility = View.GONE
                fragment.binding?.nextButton?.visibility = View.VISIBLE
                if (ScanSharedState.bitmaps.size > 1) {

                    fragment.binding?.prevButton?.visibility = View.VISIBLE
                }
            } else {
                if (position + 1 > 1) {
                    fragment.binding?.prevButton?.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
