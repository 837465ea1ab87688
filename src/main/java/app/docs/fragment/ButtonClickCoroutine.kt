/*
 * Shows a loading dialog when a host activity exists, then launches buttonClickAction in the
 * fragment's lifecycle scope with that dialog, which may be null, and execute returns without
 * waiting for the action.
 */
package app.docs.fragment

import androidx.fragment.app.ActivityUtils
import androidx.lifecycle.lifecycleScope
import com.normelia.base.pdf_scanner.ui.fragments.docs.DocsFragment
import kotlinx.coroutines.launch

class ButtonClickCoroutine(private val fragment: DocsFragment) {
    suspend fun execute() {
        val dialog = fragment.hostActivity?.let { activity ->
            ActivityUtils.loadingDialog(activity)
        }

        dialog?.show()

        // Launch the coroutine in the fragment's scope
        fragment.lifecycleScope.launch {
            buttonClickAction(fragment, dialog)
        }
    }
}
