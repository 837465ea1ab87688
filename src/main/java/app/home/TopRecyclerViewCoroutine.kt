/*
 * Sets up the home screen's horizontal category strip with a horizontal LinearLayoutManager and a
 * CategoryListAdapter. The adapter is filled with categories loaded by a suspend call on the main
 * dispatcher. If the binding or its topRecycler is null, nothing is configured and the category
 * load is skipped.
 */
package app.home

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.normelia.base.pdf_scanner.ui.fragments.home.HomeFragment
import app.adapter.CategoryListAdapter
import app.viewmodel.coroutines.GetCategoriesCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TopRecyclerViewCoroutine constructor(
    private val fragment:HomeFragment
) {
    suspend operator fun invoke() {
        fragment.binding?.topRecycler.apply {
            this?.hasFixedSize()
            this?.let { topRecycler ->
                topRecycler.layoutManager = LinearLayoutManager(fragment.requireContext(), RecyclerView.HORIZONTAL, false)
                topRecycler.adapter = (CategoryListAdapter(
                    withContext(Dispatchers.Main) {
                        GetCategoriesCoroutine().invoke()
                    },
                    fragment
                ))
            }
        }
    }
}
