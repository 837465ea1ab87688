/*
 * Reacts to the docs list finishing loading. With pages present, it sets the page counter, creates
 * the GPUImage processor and the filter list, and hands the pages to the pager. With no pages, it
 * clears the pager, shows "0 / 0" and an empty-list toast. In both cases the controls are hidden,
 * next is shown and the shared flag is set to false. A false value changes nothing.
 */
package app.docs.fragment

import adapter.FilterAdapter
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R
import com.normelia.base.pdf_scanner.ui.fragments.docs.DocsFragment
import hi.GPUImage
import app.media.AppUtils
import app.shared.ScanSharedState

class DocsListLoadedHandler(private val fragment: DocsFragment) : (Boolean) -> Unit {

    override fun invoke(loaded: Boolean) {

        if (loaded) {

            if (ScanSharedState.bitmaps.size > 0) {

                // The counter starts at the first page, so three shared bitmaps give "1 / 3".
                fragment.binding?.pageCounter?.text = StringBuilder().append("1 / ")
                    .append(ScanSharedState.bitmaps.size).toString()

                fragment.imageProcessor = GPUImage(fragment.requireContext())

                fragment.hostActivity?.let {

                    // The adapter starts with no items, and the filterItems observer registered
                    // below fills it.
                    fragment.filterAdapter = FilterAdapter(fragment.requireContext(), arrayListOf(), fragment)

                    fragment.binding?.filterList?.layoutManager = LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.HORIZONTAL, false)

                    val listObserver = DocsListObserver(fragment)
                    // The observer is tied to the view's lifecycle, so it stops receiving filter
                    // lists once the view is destroyed.
                    fragment.viewModel.filterItems.observe(
                        fragment.viewLifecycleOwner,
                        Observer { list -> listObserver(list) }
                    )

                    fragment.binding?.filterList?.adapter = fragment.filterAdapter

                }

                // The pager gets the same shared list the counter was built from.
                fragment.pagerAdapter?.setBitmaps(ScanSharedState.bitmaps)

            } else {
                fragment.pagerAdapter?.setBitmaps(emptyList())
                fragment.binding?.pageCounter?.text = "0 / 0"

                Toast.makeText(
                    fragment.hostActivity,
                    AppUtils.application.getString(R.string.ph_list_is_empty),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }

            // This runs for both the empty and non-empty cases, after the pager has its content.
            fragment.binding?.setShowControls(false)
            fragment.binding?.nextButton?.visibility = View.VISIBLE

            ScanSharedState.booleanLiveData.value = false

        }

    }

}
