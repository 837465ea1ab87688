/*
 * Offers file actions in a bottom sheet. Two items hand their clicks to listener objects built
 * with this fragment and the host activity. The share icon sends a PDF from the public Documents
 * folder through a chooser and closes the sheet, and the rename label opens a RenameFragment on
 * top. shareFile turns the file name from the navigation arguments into a FileProvider content URI
 * and launches the send intent from an IO coroutine.
 */
package com.normelia.base.pdf_scanner.ui.fragments.bottom_sheet

import app.ui2.ClickActionListener
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.navArgs
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.binding.ShareItemBinding
import eh.h_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sheets.MenuOptionsFragmentArgs
import app.listeners.MenuOrShareClickListener
import java.io.File

class MenuOptionsFragment : BottomSheetDialogFragment() {

    var binding: ShareItemBinding? = null
    var hostActivity: FragmentActivity? = null
    @JvmField val args = navArgs<MenuOptionsFragmentArgs>()
    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_menu_options, container, false)
        binding?.lifecycleOwner = this
        return binding?.root
    }

    override fun onDetach() {
        super.onDetach()
        hostActivity = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hostActivity?.let {
            // Share image and share label hand off to listener classes that receive both this
            // fragment and the host activity.
            binding?.shareImage?.setOnClickListener(MenuOrShareClickListener(this, it))

            binding?.shareLabel?.setOnClickListener(ClickActionListener(this, it, 2))

            binding?.shareIcon?.setOnClickListener {

                // Inside this lambda it is the clicked View, so the activity comes from
                // requireActivity(). dismiss() follows at once, without waiting for the coroutine
                // in shareFile to open the chooser.
                shareFile(requireActivity(), args.value.uri)
                dismiss()
            }



            binding?.renameLabel?.setOnClickListener {

                // Shown through childFragmentManager, so the rename sheet is tied to this
                // fragment's lifetime, and this sheet stays open.
                RenameFragment().show(childFragmentManager, RenameFragment::class.java.simpleName)
            }


        }
    }

    companion object {
        @JvmStatic
        fun shareFile(activity: FragmentActivity, fileName: String) {
            // An empty name skips the share entirely, with no feedback.
            if (fileName != "") {
                val file = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
                    fileName
                )
                // Only the parent directories are created; the file itself is not written here.
                if (!file.exists()) {
                    file.parentFile?.mkdirs()
                }
                // Content URI through the app's own FileProvider authority
                val pdfUri = FileProvider.getUriForFile(
                    activity,
                    activity.packageName + ".fileprovider",
                    file
                )
                h_2.a().g()
                // The scope is created fresh and not tied to any lifecycle, so the chooser can
                // start after the sheet is gone.
                CoroutineScope(Dispatchers.IO).launch {
                    Intent(Intent.ACTION_SEND).apply {
                        type = "application/pdf"
                        putExtra(Intent.EXTRA_STREAM, pdfUri)
                        // Lets the chosen app read the content URI.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }.run {
                        activity.startActivity(
                            Intent.createChooser(
                                this, "Choose a SheetApp"
                            )
                        )

                    }

                }
            }
        }
    }
}
