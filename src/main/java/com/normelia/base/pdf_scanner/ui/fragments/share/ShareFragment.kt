package com.normelia.base.pdf_scanner.ui.fragments.share

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.binding.SaveSuccessBindingBase
import app.media.AppUtils
import app.shared.ScanSharedState
import premium.AppServices
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R
import java.io.File

/**
 * After a save: the saved pages can be paged through, and the saved file shared.
 */
class ShareFragment : Fragment() {

    @JvmField var binding: SaveSuccessBindingBase? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<SaveSuccessBindingBase>(inflater, R.layout.fragment_share, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        binding.lifecycleOwner = viewLifecycleOwner
        binding.shareButton.setOnClickListener {
            // A JPG save keeps its first page in bitmap (a PDF save clears it) and the saved
            // image's address in savedImageUri: that image is shared, else the PDF.
            val image = AppUtils.savedImageUri
            if (ScanSharedState.bitmap != null && image != null) {
                AppServices.getInstance().skipNextAppResume()
                val send = Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, image)
                startActivity(Intent.createChooser(send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), null))
            } else {
                AppUtils.sharePdfFile(requireActivity(), pdfFile().absolutePath)
            }
        }
        binding.saveIcon.setOnClickListener {
            NavHostFragment.findNavController(this).navigate(R.id.action_shareFragment_to_showImagesAfterShareFragment)
        }
        binding.backButton.setOnClickListener { NavHostFragment.findNavController(this).popBackStack() }
        binding.homeIcon.setOnClickListener {
            val controller = NavHostFragment.findNavController(this)
            controller.popBackStack(controller.graph.startDestination, false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Where PdfCreator wrote the PDF of the pages. */
    fun pdfFile(): File = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
        ScanSharedState.currentPath + ".pdf"
    )
}
