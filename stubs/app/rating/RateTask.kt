// Stand-in for PremiumHelper's rate coroutine, which opens the store's review flow. There is no
// store here: it tells the PremiumHelper stand-in (eh.h_2) that the review was asked for.
package app.rating

import android.app.Activity
import eh.h_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class RateTask(
    private val activity: Activity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val fromRelaunch: Boolean
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        h_2.a().reviewRequests.add(fromRelaunch)
        return Unit
    }
}
