/*
 * Shows the saved pages in a pager. When the view is created, it copies
 * ScanSharedState.selectedBitmaps into a new list for a BitmapPreviewAdapter, then registers the
 * page-change callback and the next, prev and back listeners.
 */
package com.normelia.base.pdf_scanner.ui.fragments.viewpager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.adapter.BitmapPreviewAdapter
import app.binding.ImageViewerBaseBinding
import app.listeners.MultiActionClickListener
import app.listeners.NavClickListener
import app.shared.ScanSharedState
import app.ui.ClickHandler
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R
import com.normelia.base.pdf_scanner.ui.viewmodel.MainActivityViewModel
import imagepager.ImagePageChangeListener

/**
 * The saved pages, one per page of the pager.
 */
class ShowImagesAfterShareFragment : Fragment() {

    @JvmField var binding: ImageViewerBaseBinding? = null
    /**
     * Kept after the view is built so it stays reachable from this fragment.
     */
    @JvmField var previewAdapter: BitmapPreviewAdapter? = null

    val viewModel: MainActivityViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ImageViewerBaseBinding>(inflater, R.layout.fragment_image_view_pager, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // No binding means no view to set up.
        val binding = binding ?: return
        binding.lifecycleOwner = viewLifecycleOwner
        val adapter = BitmapPreviewAdapter(this)
        // A copy of the list, so later changes to the shared selection do not change the pages
        // shown; the bitmaps themselves are shared.
        adapter.bitmaps = ArrayList(ScanSharedState.selectedBitmaps)
        previewAdapter = adapter
        binding.imagePager.adapter = adapter
        binding.imagePager.registerOnPageChangeCallback(ImagePageChangeListener(this))
        binding.nextButton.setOnClickListener(NavClickListener(4, this))
        binding.prevButton.setOnClickListener(ClickHandler(this, 5))
        binding.backButton.setOnClickListener(MultiActionClickListener(this, 3))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the binding is dropped; previewAdapter stays set.
        binding = null
    }
}
