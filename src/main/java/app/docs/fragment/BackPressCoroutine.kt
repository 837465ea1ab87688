package app.docs.fragment

import com.normelia.base.pdf_scanner.ui.fragments.docs.DocsFragment

class BackPressCoroutine(private val fragment: DocsFragment) {

    suspend fun execute() {

        val callback = BackPressCallback(fragment)

        val onBackPressedDispatcher = fragment.d0().onBackPressedDispatcher
        // Each execute call registers another enabled callback, and none is removed here.
        onBackPressedDispatcher.addCallback(callback)

    }
}
