package app.docs.fragment

import androidx.lifecycle.lifecycleScope
import com.normelia.base.pdf_scanner.ui.fragments.docs.DocsFragment
import kotlinx.coroutines.launch

class SaveBitmapsHandler(
    private val fragment: DocsFragment
) : (Int?) -> Unit {

    override fun invoke(compressionLevel: Int?) {

        // A null compression level is ignored; otherwise the save runs in the fragment's lifecycle
        // scope.
        if (compressionLevel != null) {

            fragment.lifecycleScope.launch {

                SaveBitmapsCoroutine(fragment, compressionLevel).execute()

            }

        }

    }


}
