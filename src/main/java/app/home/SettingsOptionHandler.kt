/*
 * Runs a deferred settings action once a Boolean callback reports true, choosing the action by the
 * view model's pendingAction code. Codes 0 to 6 each dispatch to their own helper call or intent
 * and then clear pendingAction. Any other code, including null, runs nothing, but pendingExtra is
 * still cleared. A false argument leaves both pending fields untouched, so the queued action
 * survives for a later call. Because the class implements the function type (Boolean) -> Unit, an
 * instance can be passed directly wherever such a callback is expected.
 */
package app.home

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R
import com.normelia.base.pdf_scanner.ui.fragments.home.SettingFragment
import eh.h_2
import eh.q_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import wh.e0_2
import wh.t_2

class SettingsOptionHandler constructor(
    private val fragment: SettingFragment
):(Boolean)->Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            when (fragment.viewModel.pendingAction) {
                0 -> {
                    val activity = fragment.requireActivity()
                    h_2.a_2.a()
                    rh.b_2.a_2.a(activity, "settings", -1)
                    // Clearing pendingAction inside each branch stops the same action from running
                    // again if the callback fires twice.
                    fragment.viewModel.pendingAction = null
                }
                1 -> {
                    e0_2.p(
                        fragment.requireActivity(),
                        h_2.a_2.a().g.g(gh.b_2.z)
                    )
                    fragment.viewModel.pendingAction = null
                }
                2 -> {
                    e0_2.p(
                        fragment.requireActivity() as AppCompatActivity,
                        h_2.a_2.a().g.g(gh.b_2.y)
                    )
                    fragment.viewModel.pendingAction = null
                }
                3 -> {
                    // Code 3 passes the activity and two support addresses, both read from string
                    // resources, to t_2.e.
                    t_2.e(
                        fragment.requireActivity(),
                        fragment.requireActivity().getString(R.string.ph_support_email),
                        fragment.requireActivity().getString(R.string.ph_support_email_vip),
                    )
                    fragment.viewModel.pendingAction = null
                }
                4 -> {
                    // Share a store link to this app
                    val context = fragment.requireActivity()
                    val intent = Intent()
                    // Uses the raw ACTION_SEND and EXTRA_TEXT strings. The text is a store page
                    // address built from this app's package name plus a referrer parameter.
                    intent.action = "android.intent.action.SEND"
                    intent.putExtra(
                        "android.intent.extra.TEXT",
                        "https://play.google.com/store/apps/details?id=" + context.packageName + "&referrer=utm_source%3Dshare_my_app"
                    )
                    intent.type = "text/plain"
                    // A null chooser title lets the system supply its default title.
                    context.startActivity(Intent.createChooser(intent, null))
                    h_2.a_2.a().g()
                    fragment.viewModel.pendingAction = null
                }
                5 -> {
                    val manager = fragment.parentFragmentManager
                    h_2.a_2.a().l.e(
                        manager,
                        -1,
                        null,
                        null
                    )
                    fragment.viewModel.pendingAction = null
                }
                6 -> {
                    val activity = fragment.requireActivity() as AppCompatActivity
                    val helper = h_2.a_2.a()
                    // Launches the suspend block q_2 on Dispatchers.Main in a new scope. The
                    // handler then returns and clears the pending fields without waiting for the
                    // block to finish.
                    CoroutineScope(Dispatchers.Main).launch(
                        block = q_2(helper, activity, null, null) as suspend CoroutineScope.() -> Unit
                    )
                    fragment.viewModel.pendingAction = null
                }
            }
            // pendingExtra is cleared on every true call, whatever pendingAction held.
            fragment.viewModel.pendingExtra = null
        }
    }
}
