/*
 * Presents an exit confirmation sheet. The positive choice closes the sheet and forwards the exit
 * request to the activity-scoped MainActivityViewModel, while the negative choice only closes it.
 * As in the other sheets, listeners are attached only if onAttach has stored the host activity.
 */
package com.normelia.base.pdf_scanner.ui.fragments.bottom_sheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R
import com.normelia.base.pdf_scanner.ui.viewmodel.MainActivityViewModel
import app.binding.TextDialogBinding
import app.listeners.HiltExitSheetBase

class ExitFragment : HiltExitSheetBase() {

    var binding: TextDialogBinding? = null
    var hostActivity: FragmentActivity? = null
    /**
     * Scoped to the host activity, so exit() reaches the same view model instance the activity and
     * its other fragments obtain. It is resolved lazily on first use inside the positive click
     * handler.
     */
    private val viewModel by activityViewModels<MainActivityViewModel>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exit, container, false)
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
            binding?.negativeText?.setOnClickListener {
                dismiss()
            }

            binding?.positiveText?.setOnClickListener {
                // The sheet's dismissal is requested first, then the exit request goes to the
                // shared view model.
                dismiss()
                viewModel.exit()
            }
        }
    }
}
