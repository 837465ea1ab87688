package app.viewmodel.coroutines

import com.normelia.base.pdf_scanner.ui.viewmodel.MainActivityViewModel

/**
 * Returns whatever the DAO's getDocumentByName gives for path, and the return type comes from the
 * DAO.
 */
suspend fun getDataFromUrlCoroutine(viewModel: MainActivityViewModel, path: String) =
    viewModel.repository.database.documentDao().getDocumentByName(path)
