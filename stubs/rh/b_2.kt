// Stand-in for PremiumHelper's premium offering screen (renamed rh.b_2). Nothing can be bought, so
// it only notes, on the helper, which screen asked for the offer.
package rh

import android.app.Activity
import eh.h_2

class b_2 {
    companion object a_2 {
        fun a(activity: Activity, source: String, theme: Int) {
            h_2.a_2.a().offeringSources.add(source)
        }
    }
}
