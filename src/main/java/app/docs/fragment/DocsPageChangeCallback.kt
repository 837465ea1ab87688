package app.docs.fragment

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.normelia.base.pdf_scanner.ui.fragments.docs.DocsFragment
import hi.SetImageTask
import app.shared.ScanSharedState

class DocsPageChangeCallback(private val fragment: DocsFragment) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        // Stored even when position is out of range or there are no bitmaps.
        ScanSharedState.selectedPosition = position

        if (ScanSharedState.bitmaps.size > 0) {

            // Positions past the end of the list skip selection and rendering.
            if (position < ScanSharedState.bitmaps.size) {
                fragment.viewModel.selectBitmap(ScanSharedState.bitmaps.get(position))

                fragment.imageProcessor?.let {
                    val bitmap = ScanSharedState.bitmaps.get(position)
                    it.currentBitmap = bitmap
                    // Hand the new bitmap to the renderer
                    val renderer = it.renderer
                    // A null bitmap still replaces currentBitmap but is not handed to the renderer.
                    if (bitmap != null) {
                        renderer.runOnDraw(SetImageTask(renderer, bitmap))
                    }
                }
            }

            // Shown one-based, e.g. position 0 of 3 reads "1 / 3".
            fragment.binding?.pageCounter?.text =
                StringBuilder().append(position + 1).append(" / ")
                    .append(ScanSharedState.bitmaps.size).toString()

            // On the last page save is shown and next is hidden. Previous appears only with more
            // than one page, so a single page takes this branch.
            if (position + 1 == ScanSharedState.bitmaps.size) {
                fragment.binding?.saveButton?.visibility = View.VISIBLE

                fragment.binding?.nextButton?.visibility = View.GONE
                fragment.binding?.prevButton?.visibility = View.GONE

                if (ScanSharedState.bitmaps.size > 1) {
                    fragment.binding?.prevButton?.visibility = View.VISIBLE
                }

            } else if (position == 0 && ScanSharedState.bitmaps.size > 0) {

                // On the first of several pages, only next stays visible.
                fragment.binding?.prevButton?.visibility = View.GONE
                fragment.binding?.saveButton?.visibility = View.GONE

                fragment.binding?.nextButton?.visibility = View.VISIBLE

            } else {

                // On middle pages save is hidden, and previous and next show while another page
                // follows.
                fragment.binding?.saveButton?.visibility = View.GONE

                if (position + 1 < ScanSharedState.bitmaps.size) {

                    fragment.binding?.prevButton?.visibility = View.GONE
                    fragment.binding?.nextButton?.visibility = View.VISIBLE

                    if (ScanSharedState.bitmaps.size > 1) {
                        fragment.binding?.prevButton?.visibility = View.VISIBLE
                    }

                } else if (position + 1 > 1) {

                    fragment.binding?.prevButton?.visibility = View.VISIBLE

                }
            }


        }

    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

}
