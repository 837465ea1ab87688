/*
 * Loads the document list on Dispatchers.IO and then observes the returned result on the caller's
 * context. The observer is tied to the fragment's view lifecycle, so it stops receiving updates
 * once the view is destroyed. On each emission it toggles the empty-state image and rebinds the
 * recent list.
 */
package app.home

import android.view.View
import com.normelia.base.pdf_scanner.ui.fragments.home.HomeFragment
import app.database.DocumentEntity
import app.viewmodel.coroutines.getEntitiesWithUpdatedTimeStumpCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.docs.fragment.ValueObserver
import app.adapter.DocListAdapter

class RecycleViewSettingsCoroutine constructor(
    private val fragment:HomeFragment
)
{
    suspend operator fun invoke(){
        val viewModel = fragment.viewModel
        val result = withContext(Dispatchers.IO) {
            getEntitiesWithUpdatedTimeStumpCoroutine(
                viewModel
            )
        }
        result.observe(fragment.viewLifecycleOwner, ValueObserver(1) { rows ->
            val documents = rows as List<DocumentEntity>
            // An empty list shows the empty-state image, and any rows hide it again.
            if (documents.isEmpty()){
                fragment.binding?.emptyImage?.visibility = View.VISIBLE
            }else{
                fragment.binding?.emptyImage?.visibility = View.GONE
            }
            // Each emission builds a new DocListAdapter rather than updating the old one. If the
            // binding is null, the view updates are skipped silently.
            fragment.binding?.recentList?.adapter =
                DocListAdapter(
                    documents,
                    fragment
                )
        })
    }
}
