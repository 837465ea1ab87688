// Stand-in for a PremiumHelper request that the settings screen starts (renamed eh.q_2, a
// suspend lambda over the helper and the activity). What the SDK does for it is not seen from the
// app; the stand-in notes on the helper that it ran.
package eh

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class q_2(
    private val helper: h_2,
    private val activity: AppCompatActivity,
    private val extra: Any?,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        helper.settingsRequests++
        return Unit
    }
}
