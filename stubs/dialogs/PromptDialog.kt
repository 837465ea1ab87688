// Stand-in for PremiumHelper's rate prompt, a dialog fragment that its negative button dismisses.
package dialogs

import androidx.fragment.app.DialogFragment

class PromptDialog : DialogFragment() {
    fun dismissDialog() {
        dismissAllowingStateLoss()
    }
}
