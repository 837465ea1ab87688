package app.docs.fragment

import androidx.lifecycle.lifecycleScope
import com.normelia.base.pdf_scanner.ui.fragments.docs.DocsFragment
import kotlinx.coroutines.launch

class SaveBitmapsHandler(
    private val fragment: DocsFragment
) : (Int?) -> Unit {

    override fun invoke(size: Int?) {

        // A null size is ignored; otherwise the save runs in the fragment's lifecycle scope.
        if (size != null) {

            fragment.lifecycleScope.launch {

                SaveBitmapsCoroutine(fragment, size).execute()

            }

        }

    }


}
