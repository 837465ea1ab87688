/*
 * Runs the Settings tab. It binds the shared view model into the layout and maps each tappable
 * view to an action number. A tap stores that number as pendingAction before it invokes
 * SettingsOptionHandler, so the handler reads the value just set.
 */
package com.normelia.base.pdf_scanner.ui.fragments.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.binding.PremiumBindingBase
import app.home.GeneratedSettingFragment
import app.home.SettingsOptionHandler
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R
import com.normelia.base.pdf_scanner.ui.viewmodel.MainActivityViewModel

/**
 * The Settings tab. A tap makes its item the view model's pending action, which
 * SettingsOptionHandler then runs.
 */
class SettingFragment : GeneratedSettingFragment() {
    /**
     * Nulled in onDestroyView; onViewCreated returns early without it.
     */
    var binding: PremiumBindingBase? = null
    val viewModel by activityViewModels<MainActivityViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false)
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.setViewModel(viewModel)
        // Applies the view model to the views now, before the root is returned, instead of on the
        // next frame.
        binding?.executePendingBindings()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // Several views share one number: the premium container and title both give 0, the share
        // icon and text both give 4. The ids looked up with !! throw here if the layout lacks any
        // of them.
        val items = listOf(
            binding.constraintContainer to 0, binding.premiumTitle to 0,
            view.findViewById<View>(R.id.settingsPrivacy)!! to 1,
            view.findViewById<View>(R.id.settingsTerms)!! to 2,
            view.findViewById<View>(R.id.settingsSupport)!! to 3,
            binding.shareIcon to 4, binding.shareText to 4,
            view.findViewById<View>(R.id.settingsRate)!! to 5,
            view.findViewById<View>(R.id.settingsMore)!! to 6,
        )
        for ((item, action) in items) {
            item.setOnClickListener { select(action) }
        }
    }

    fun select(action: Int) {
        // Must come first: the handler call on the next line acts on whatever pendingAction holds.
        viewModel.pendingAction = action
        SettingsOptionHandler(this)(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
