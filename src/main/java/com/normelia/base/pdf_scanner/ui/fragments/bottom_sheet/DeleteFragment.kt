/*
 * Shows a two-choice bottom sheet for confirming a delete. The primary text runs the task carried
 * in the navigation arguments and then closes the sheet, while the secondary text only closes it.
 * The click handlers are wired only when the host activity reference is present; onAttach sets it
 * and onDetach clears it.
 */
package com.normelia.base.pdf_scanner.ui.fragments.bottom_sheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.navArgs
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.binding.TwoTextBinding
import sheets.DeleteFragmentArgs

class DeleteFragment : BottomSheetDialogFragment() {

    var binding: TwoTextBinding? = null
    var hostActivity: FragmentActivity? = null
    /**
     * Read lazily from the fragment's arguments on first access, which here happens only inside
     * the primary click handler.
     */
    private val args by navArgs<DeleteFragmentArgs>()
    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_delete, container, false)
        binding?.lifecycleOwner = this
        return binding?.root
    }

    override fun onDetach() {
        super.onDetach()
        hostActivity = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The let block only checks that the host activity is present; its value is unused, and
        // inside each listener it is the clicked View.
        hostActivity?.let {
            binding?.secondaryText?.setOnClickListener {
                dismiss()
            }

            binding?.primaryText?.setOnClickListener {
                // The callback's task is invoked before dismiss() is requested.
                args.callback.task.invoke()
                dismiss()
            }
        }
    }
}
