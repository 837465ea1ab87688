package com.normelia.base.pdf_scanner.ui.fragments.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import app.binding.ExportOptionsBaseBinding
import app.listeners.HiltSaveSheetBase
import app.listeners.SaveLabelColorListener
import app.listeners.SaveLabelInvertedColorListener
import app.listeners.SaveModeFourListener
import app.listeners.SaveModeOneListener
import app.listeners.SaveModeThreeListener
import app.listeners.SaveModeTwoListener
import app.shared.ScanSharedState
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R
import com.normelia.base.pdf_scanner.ui.viewmodel.ScanViewModel

/**
 * The save sheet: a name, PDF or images, and the image level (1 to 3, and 4 the full quality for
 * premium users). OK hands the request to the scan screen through ScanViewModel.
 */
class SaveFragment : HiltSaveSheetBase() {

    @JvmField var binding: ExportOptionsBaseBinding? = null
    @JvmField var saveMode = 1

    private val viewModel: ScanViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ExportOptionsBaseBinding>(inflater, R.layout.fragment_save, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        binding.lifecycleOwner = viewLifecycleOwner
        // The four format boxes, their labels and the second "Save as" show only when enabled.
        binding.setEnabled(true)
        binding.nameInput.setText(ScanSharedState.currentPath)
        binding.pdfCheck.setOnCheckedChangeListener(SaveModeOneListener(this))
        binding.jpgCheck.setOnCheckedChangeListener(SaveModeTwoListener(this))
        binding.pngCheck.setOnCheckedChangeListener(SaveModeThreeListener(this))
        binding.textCheck.setOnCheckedChangeListener(SaveModeFourListener(this))
        binding.jpgRadio.setOnCheckedChangeListener(SaveLabelColorListener(this))
        binding.pdfRadio.setOnCheckedChangeListener(SaveLabelInvertedColorListener(this))
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.okButton.setOnClickListener { save() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun save() {
        val binding = binding ?: return
        val name = binding.nameInput.text.toString().trim()
        if (name.isNotEmpty()) {
            ScanSharedState.currentPath = name
        }
        // Popped before the request goes out, so the scan screen navigates from its own place.
        NavHostFragment.findNavController(this).popBackStack()
        if (binding.jpgRadio.isChecked) {
            viewModel.saveImagesEvent.value = saveMode
        } else {
            viewModel.createPdfEvent.value = true
        }
    }

    companion object {
        const val DEFAULT_ARG = 0
    }
}
