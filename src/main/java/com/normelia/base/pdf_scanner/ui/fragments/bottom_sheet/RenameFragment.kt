/*
 * Displays the rename sheet layout through data binding and wires no listeners or arguments in
 * this class.
 */
package com.normelia.base.pdf_scanner.ui.fragments.bottom_sheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.binding.RenameDialogBaseBinding

class RenameFragment : BottomSheetDialogFragment() {

    var binding: RenameDialogBaseBinding? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireActivity() throws IllegalStateException unless the fragment is hosted by an
        // activity; its returned value is not kept.
        requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rename, container, false)
        binding?.lifecycleOwner = this
        return binding?.root
    }

    override fun onDetach() {
        super.onDetach()
    }
}
