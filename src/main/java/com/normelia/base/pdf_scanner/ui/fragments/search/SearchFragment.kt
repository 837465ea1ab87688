/*
 * Searches documents by name. The list comes from FileFragment.documents(viewModel), observed with
 * the view's lifecycle. Each emission replaces documents and reruns show, and so does every text
 * edit, so the results follow both the latest list and the latest query. Opening and the menu
 * navigate the same way as on Recent; share goes to AppUtils.sharePdfFile.
 */
package com.normelia.base.pdf_scanner.ui.fragments.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.PdfListAdapter
import app.binding.SearchBaseBinding
import app.docs.fragment.ClickListener
import app.hilt.ui.HiltFragment
import app.media.AppUtils
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R
import com.normelia.base.pdf_scanner.ui.fragments.home.FileFragment
import com.normelia.base.pdf_scanner.ui.viewmodel.MainActivityViewModel
import id.PdfItem
import kotlinx.coroutines.launch

/**
 * Searches the saved documents by name, from the Files tab. The back icon closes it.
 */
class SearchFragment : HiltFragment(), PdfListAdapter.OnPdfActionListener {
    var binding: SearchBaseBinding? = null
    val viewModel by activityViewModels<MainActivityViewModel>()
    /**
     * Created with the fragment, not its view, so it outlives a view rebuild and is attached again
     * in onViewCreated.
     */
    val adapter = PdfListAdapter(this)
    /**
     * Empty until the first emission, so typing before then shows no results.
     */
    private var documents: List<PdfItem> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false)
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.resultList?.layoutManager = LinearLayoutManager(requireContext())
        binding?.resultList?.adapter = adapter
        binding?.searchIcon?.setOnClickListener(ClickListener(this, 3))
        binding?.searchInput?.doAfterTextChanged { show() }
        viewLifecycleOwner.lifecycleScope.launch {
            FileFragment.documents(viewModel).observe(viewLifecycleOwner) {
                documents = it
                show()
            }
        }
    }

    /** The documents whose name holds the typed text, ignoring case. */
    private fun show() {
        // Trimmed, with missing text read as "". An empty query matches every item that has a
        // title, since contains("") is true.
        val query = binding?.searchInput?.text?.toString()?.trim().orEmpty()
        // Only the part after the last '/' is matched. Title "/docs/Invoice.pdf" matches "inv" but
        // not "docs"; items with a null title never match.
        adapter.items = documents.filter { it.title?.substringAfterLast('/')?.contains(query, ignoreCase = true) == true }
        // The whole list is redrawn on each call.
        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Only path is used.
     */
    override fun onOpen(names: String, path: String) {
        findNavController().navigate(R.id.action_searchFragment_to_pdfViewerFragment, bundleOf("path" to path))
    }

    override fun onMenuClick(item: PdfItem) {
        findNavController().navigate(
            R.id.action_searchFragment_to_menuOptionsFragment,
            bundleOf("uri" to item.path?.substringAfterLast('/'))
        )
    }

    /**
     * Shares through the activity with the given path.
     */
    override fun onShare(names: String, path: String) {
        AppUtils.sharePdfFile(requireActivity(), path)
    }
}
