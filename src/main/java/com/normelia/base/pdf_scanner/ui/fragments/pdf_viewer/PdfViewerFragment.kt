package com.normelia.base.pdf_scanner.ui.fragments.pdf_viewer

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.binding.PdfItemBaseBinding
import app.camera.misc.PdfPasswordHandler
import app.ui2.BaseHiltFragment
import app.ui2.ClickActionListener
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R
import pdfcallbacks.PdfViewerCallback
import pdfsource.UriDocumentSource
import java.io.File

/**
 * Shows the PDF at the "path" argument. The share icon sends it on; a password-protected file
 * asks for its password through PdfPasswordHandler.
 */
class PdfViewerFragment : BaseHiltFragment() {

    @JvmField var binding: PdfItemBaseBinding? = null
    @JvmField var mActivity: FragmentActivity? = null
    var pageCount = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pdf_viewer, container, false)
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val path = arguments?.getString("path") ?: return
        binding?.fileName?.text = File(path).name
        mActivity?.let { binding?.shareIcon?.setOnClickListener(ClickActionListener(path, it, 0)) }
        open(Uri.fromFile(File(path)))
    }

    fun open(uri: Uri) {
        val pdfView = binding?.pdfView ?: return
        pdfView.Configurator(UriDocumentSource(uri)).apply {
            onLoadCompleteListener = PdfViewerCallback(this@PdfViewerFragment)
            onErrorListener = PdfPasswordHandler(this@PdfViewerFragment, uri)
        }.load()
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    companion object {
        const val DEFAULT_ARG = 0
    }
}
