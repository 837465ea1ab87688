package app.docs.fragment

import com.normelia.base.pdf_scanner.ui.fragments.docs.DocsFragment

class BackPressCoroutine(private val fragment: DocsFragment) {

    suspend fun execute() {

        val callback = BackPressCallback(fragment)

        val onBackPressedDispatcher = fragment.requireActivity().onBackPressedDispatcher
        // Tied to the view, so the callback goes when the screen does.
        onBackPressedDispatcher.addCallback(fragment.viewLifecycleOwner, callback)

    }
}
