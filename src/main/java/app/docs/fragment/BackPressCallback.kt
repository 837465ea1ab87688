/*
 * Pops the docs screen's navigation back stack on back press, and does nothing when the fragment
 * has no host activity.
 */
package app.docs.fragment

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment
import com.normelia.base.pdf_scanner.ui.fragments.docs.DocsFragment

class BackPressCallback(private val fragment: DocsFragment) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {

        fragment.hostActivity?.let {
            NavHostFragment.findNavController(fragment).popBackStack()
        }
    }

}
