package bd

import android.content.Context
import com.normelia.base.pdf_scanner.application.Application
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The startup block that Application launches once its statics are set. Its work is not in the
 * tree, so it does nothing.
 */
@Suppress("UNUSED_PARAMETER")
fun startupWork(
    application: Application,
    context: Context,
    continuation: Continuation<Unit>?
): suspend CoroutineScope.() -> Unit = {}
