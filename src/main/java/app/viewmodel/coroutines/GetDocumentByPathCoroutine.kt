package app.viewmodel.coroutines

import com.normelia.base.pdf_scanner.ui.viewmodel.MainActivityViewModel

/**
 * Returns whatever the DAO's getDocumentByPath gives for path, and the return type comes from the
 * DAO.
 */
suspend fun getDocumentByPathCoroutine(viewModel: MainActivityViewModel, path: String) =
    viewModel.repository.database.documentDao().getDocumentByPath(path)
