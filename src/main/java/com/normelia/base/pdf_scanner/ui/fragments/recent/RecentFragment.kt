/*
 * Lists recent documents. The rows' LiveData is obtained on the IO dispatcher and observed on the
 * main thread; each emission toggles the empty image and installs a new DocListAdapter. Opening a
 * row navigates with the full path as "path", while the menu passes only the file name as "uri".
 */
package com.normelia.base.pdf_scanner.ui.fragments.recent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.DocListAdapter
import app.binding.FragmentRecentBinding
import app.database.DocumentEntity
import app.ui.ClickHandler
import app.viewmodel.coroutines.getEntitiesWithUpdatedTimeStumpCoroutine
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R
import com.normelia.base.pdf_scanner.ui.viewmodel.MainActivityViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * All recent documents, opened from Home's "see all". Back returns to Home.
 */
class RecentFragment : Fragment(), DocListAdapter.OnDocActionListener {
    var binding: FragmentRecentBinding? = null
    val viewModel by activityViewModels<MainActivityViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recent, container, false)
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.recentList?.layoutManager = LinearLayoutManager(requireContext())
        val back = ClickHandler(this, 4)
        // System back calls the same ClickHandler as a click on this fragment's root view; the
        // callback goes away with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { back.onClick(view) }
        viewLifecycleOwner.lifecycleScope.launch {
            // Only fetching the LiveData runs on IO. observe is called after withContext returns,
            // back on the main dispatcher where it must run.
            withContext(Dispatchers.IO) { getEntitiesWithUpdatedTimeStumpCoroutine(viewModel) }
                .observe(viewLifecycleOwner) { rows ->
                    binding?.emptyImage?.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
                    // Each emission replaces the adapter instead of updating the old one.
                    binding?.recentList?.adapter = DocListAdapter(rows, this@RecentFragment)
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDocClick(doc: DocumentEntity) {
        // The path stands in as both name and path; a null path is ignored.
        doc.filePath?.let { onOpen(it, it) }
    }

    override fun onOpen(name: String, path: String) {
        findNavController().navigate(R.id.action_recentFragment_to_pdfViewerFragment, bundleOf("path" to path))
    }

    override fun onMenuClick(document: DocumentEntity) {
        findNavController().navigate(
            R.id.action_recentFragment_to_menuOptionsFragment,
            bundleOf("uri" to document.filePath?.substringAfterLast('/'))
        )
    }
}
