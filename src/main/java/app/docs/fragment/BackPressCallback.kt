package app.docs.fragment

import androidx.activity.OnBackPressedCallback
import com.normelia.base.pdf_scanner.ui.fragments.docs.DocsFragment

/**
 * Enabled from construction, so it takes every back press while it is registered.
 */
class BackPressCallback(private val fragment: DocsFragment) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {

        fragment.hostActivity?.let {
            bk.b_2.g(fragment).l()
        }
    }

}
