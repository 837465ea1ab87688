// Stand-in for PremiumHelper's link opener (renamed wh.e0_2): opens the address in a browser.
package wh

import android.app.Activity
import android.content.Intent
import android.net.Uri

object e0_2 {
    @JvmStatic
    fun p(activity: Activity, url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
