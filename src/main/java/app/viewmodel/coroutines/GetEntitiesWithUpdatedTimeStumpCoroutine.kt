package app.viewmodel.coroutines

import com.normelia.base.pdf_scanner.ui.viewmodel.MainActivityViewModel

/**
 * Returns the DAO's getAllDocuments result as-is, with no filtering or sorting here.
 */
suspend fun getEntitiesWithUpdatedTimeStumpCoroutine(viewModel: MainActivityViewModel) =
    viewModel.repository.database.documentDao().getAllDocuments()
