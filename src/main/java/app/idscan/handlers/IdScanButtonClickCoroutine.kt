/*
 * Shows a loading dialog when the fragment has an activity, then launches the fragment's
 * scanDialogCoroutine in its lifecycle scope, passing that dialog or null.
 */
package app.idscan.handlers

import androidx.fragment.app.ActivityUtils
import androidx.lifecycle.lifecycleScope
import com.normelia.base.pdf_scanner.ui.fragments.id_scan.IdScanFragment
import kotlinx.coroutines.launch

class IdScanButtonClickCoroutine(private val fragment: IdScanFragment) {

    suspend operator fun invoke() {

        val activity = fragment.activity

        val dialog = activity?.let { ActivityUtils.loadingDialog(it) }
        dialog?.show()

        fragment.lifecycleScope.launch {
            fragment.scanDialogCoroutine(dialog)
        }

    }

}
