// Stand-in for PremiumHelper's support mailer (renamed wh.t_2): writes to the support address,
// the VIP one only for premium users.
package wh

import android.app.Activity
import android.content.Intent
import android.net.Uri

object t_2 {
    @JvmStatic
    fun e(activity: Activity, email: String, vipEmail: String) {
        val premium = eh.h_2.a_2.a().hasActivePurchase()
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + if (premium) vipEmail else email))
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
