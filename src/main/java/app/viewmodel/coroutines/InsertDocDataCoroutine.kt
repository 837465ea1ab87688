package app.viewmodel.coroutines

import app.database.DocumentEntity

import com.normelia.base.pdf_scanner.ui.viewmodel.MainActivityViewModel

/**
 * Passes documentEntity straight to the DAO's insertDocument and returns nothing.
 */
suspend fun insertDocDataCoroutine(viewModel: MainActivityViewModel, documentEntity: DocumentEntity) {
    viewModel.repository.database.documentDao().insertDocument(documentEntity)
}
