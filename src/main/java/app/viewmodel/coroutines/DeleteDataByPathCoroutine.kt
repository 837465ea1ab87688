/*
 * Passes path to the DAO's deleteDocument through the view model's repository and returns nothing.
 */
package app.viewmodel.coroutines

import com.normelia.base.pdf_scanner.ui.viewmodel.MainActivityViewModel

suspend fun deleteDataByPathCoroutine(viewModel: MainActivityViewModel, path: String) {
    viewModel.repository.database.documentDao().deleteDocument(path)
}
