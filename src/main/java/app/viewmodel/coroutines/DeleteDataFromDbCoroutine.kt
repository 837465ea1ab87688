package app.viewmodel.coroutines

import app.database.DocumentEntity

import com.normelia.base.pdf_scanner.ui.viewmodel.MainActivityViewModel

/**
 * Hands item to the DAO's insertDocument call and returns nothing.
 */
suspend fun deleteDataFromDbCoroutine(viewModel: MainActivityViewModel, item: DocumentEntity) {
    viewModel.repository.database.documentDao().insertDocument(item)
}
