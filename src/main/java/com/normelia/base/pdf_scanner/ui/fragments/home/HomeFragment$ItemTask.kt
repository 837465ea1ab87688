/*
 * Asks to confirm the removal of one document and deletes its row on confirm. invoke runs run in
 * the caller's continuation. run builds a DeleteCallback holding the delete and opens the delete
 * sheet with it as an argument.
 */
package com.normelia.base.pdf_scanner.ui.fragments.home

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.database.DocumentEntity
import app.viewmodel.coroutines.deleteDataFromDbCoroutine
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R
import kotlinx.coroutines.launch
import sheets.DeleteCallback
import sheets.DeleteFragmentArgs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The coroutine that the document menu's "remove" starts: the delete sheet asks to confirm, and
 * its confirm takes the document off the recent list.
 */
class `HomeFragment$ItemTask`(
    private val item: DocumentEntity,
    private val fragment: HomeFragment,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<in Unit>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun run() {
        val viewModel = fragment.viewModel
        val delete = DeleteCallback {
            // The delete runs on IO inside the fragment's lifecycleScope, so it is cancelled along
            // with the fragment's lifecycle.
            fragment.lifecycleScope.launch { withContext(Dispatchers.IO) { deleteDataFromDbCoroutine(viewModel, item) } }
        }
        // Switches to the main thread, which NavController requires.
        withContext(Dispatchers.Main) {
            fragment.findNavController().navigate(R.id.action_global_deleteFragment, DeleteFragmentArgs(delete).toBundle())
        }
    }
}
