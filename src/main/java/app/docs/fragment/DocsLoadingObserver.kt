/*
 * On a true value it sets createPdfEvent to false and launches HappyMomentCoroutine in the
 * fragment's lifecycle scope, while null and false are ignored.
 */
package app.docs.fragment

import androidx.lifecycle.lifecycleScope
import com.normelia.base.pdf_scanner.ui.fragments.docs.DocsFragment
import kotlinx.coroutines.launch

class DocsLoadingObserver(private val fragment: DocsFragment) : (Boolean?) -> Unit {

    override fun invoke(status: Boolean?) {

        if (status != null) {

            if (status) {

                fragment.viewModel.createPdfEvent.value = false

                // Launch the coroutine in the fragment's scope
                fragment.lifecycleScope.launch {
                    HappyMomentCoroutine(fragment).execute()
                }
            }

        }

    }


}
