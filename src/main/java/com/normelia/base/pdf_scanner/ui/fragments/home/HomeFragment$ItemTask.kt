package com.normelia.base.pdf_scanner.ui.fragments.home

import app.database.DocumentEntity
import app.viewmodel.coroutines.deleteDataFromDbCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The coroutine that the document menu's "remove" starts: the document leaves the recent list.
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
        withContext(Dispatchers.IO) { deleteDataFromDbCoroutine(viewModel, item) }
    }
}
