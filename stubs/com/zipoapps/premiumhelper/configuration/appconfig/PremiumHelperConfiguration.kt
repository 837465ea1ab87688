// Stand-in for PremiumHelper's configuration: the app's activities, premium layouts, rate-dialog
// style and the parameter map, filled through the builder `a_2`.
package com.zipoapps.premiumhelper.configuration.appconfig

import android.app.Activity
import android.os.Bundle
import gh.b_2

class PremiumHelperConfiguration(
    val mainActivityClass: Class<out Activity>,
    val introActivityClass: Class<out Activity>?,
    val pushMessageListener: Any?,
    val startLikeProTextNoTrial: IntArray,
    val startLikeProActivityLayout: IntArray,
    val startLikeProTextTrial: IntArray,
    val relaunchTextNoTrial: IntArray,
    val relaunchPremiumActivityLayout: IntArray,
    val relaunchOneTimeActivityLayout: IntArray,
    val isDebugMode: Boolean,
    val useTestAds: Boolean,
    val adManagerTestAds: Boolean,
    val rateDialogStyle: qh.e_2?,
    val adsBundle: Bundle,
    val params: Map<String, String>
) {
    class a_2(flags: Int) {
        @JvmField var i: Class<out Activity>? = null
        @JvmField var j: Class<out Activity>? = null
        @JvmField val b = HashMap<String, String>()
        @JvmField var c = IntArray(0)
        @JvmField var d_3 = IntArray(0)
        @JvmField var e = IntArray(0)
        @JvmField var f = IntArray(0)
        @JvmField var g = IntArray(0)
        @JvmField var h = IntArray(0)
        @JvmField var k = false
        @JvmField var l = false
        @JvmField var m: qh.e_2? = null
        @JvmField val n = Bundle()

        fun a(key: b_2.Key, value: Any) {
            b[key.a] = value.toString()
        }
    }
}
