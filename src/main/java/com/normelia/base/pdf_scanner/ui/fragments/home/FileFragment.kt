/*
 * Lists the saved documents on the Files tab. documents loads the rows through
 * MainActivityViewModel off the main thread and maps each DocumentEntity to a PdfItem. The view
 * observes that list to refill PdfListAdapter. The adapter reports open, menu and share actions
 * through the listener methods, which navigate or share using the row's path.
 */
package com.normelia.base.pdf_scanner.ui.fragments.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.PdfListAdapter
import app.binding.AllDocsBaseBinding
import app.home.GeneratedFileFragment
import app.listeners.NavClickListener
import app.database.DocumentEntity
import app.media.AppUtils
import app.viewmodel.coroutines.getEntitiesWithUpdatedTimeStumpCoroutine
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R
import com.normelia.base.pdf_scanner.ui.viewmodel.MainActivityViewModel
import id.PdfItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The Files tab: every saved document, and the way to Search.
 */
class FileFragment : GeneratedFileFragment(), PdfListAdapter.OnPdfActionListener {
    var binding: AllDocsBaseBinding? = null
    @JvmField
    var activity: FragmentActivity? = null
    val viewModel by activityViewModels<MainActivityViewModel>()
    val adapter = PdfListAdapter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Stored here, before the view exists, rather than in onAttach.
        activity = requireActivity()
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_file, container, false)
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.allDocsRecycleView?.layoutManager = LinearLayoutManager(requireContext())
        binding?.allDocsRecycleView?.adapter = adapter
        binding?.imageView?.setOnClickListener(NavClickListener(2, this))
        // The query runs in the view's lifecycle scope, so it is cancelled if the view is
        // destroyed before it returns.
        viewLifecycleOwner.lifecycleScope.launch {
            documents(viewModel).observe(viewLifecycleOwner) { items ->
                adapter.items = items
                adapter.notifyDataSetChanged()
                // An empty list shows noData. The second empty-state view copies noData's
                // visibility and is set only when this layout contains it.
                binding?.noData?.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
                view.findViewById<View>(R.id.textView4)?.visibility = binding?.noData?.visibility ?: View.GONE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onOpen(names: String, path: String) {
        // Only the path goes to the viewer, under the key path.
        findNavController().navigate(R.id.action_fileFragment_to_pdfViewerFragment, bundleOf("path" to path))
    }

    override fun onMenuClick(item: PdfItem) {
        // Only the part after the last slash is passed, e.g. /a/b.pdf gives b.pdf. A path with no
        // slash is passed whole, and a null path passes null.
        findNavController().navigate(R.id.action_fileFragment_to_menuOptionsFragment, bundleOf("uri" to item.path?.substringAfterLast('/')))
    }

    override fun onShare(names: String, path: String) {
        AppUtils.sharePdfFile(requireActivity(), path)
    }

    companion object {
        /** The saved documents as list rows, newest first. */
        suspend fun documents(viewModel: MainActivityViewModel): LiveData<List<PdfItem>> =
            withContext(Dispatchers.IO) { getEntitiesWithUpdatedTimeStumpCoroutine(viewModel) }.map { rows ->
                rows.map { it.toPdfItem() }
            }

        /**
         * The file path fills both the first and second PdfItem fields, followed by the stored
         * date and time.
         */
        private fun DocumentEntity.toPdfItem() = PdfItem(filePath, filePath, date, time)
    }
}
