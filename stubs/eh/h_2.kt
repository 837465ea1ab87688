// Stand-in for PremiumHelper (renamed eh.h_2), the premium, ads and rating SDK. It keeps the
// configuration and its parameters and opens the intro on the first start; it sells nothing, so
// the user is never premium.
package eh

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentManager
import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import gh.b_2

class h_2(val application: Application, val configuration: PremiumHelperConfiguration) {

    init {
        // As the SDK does, the intro opens in place of the main screen on the app's first start
        // only; the helper keeps the flag in its preferences.
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                val intro = configuration.introActivityClass ?: return
                val preferences = activity.getSharedPreferences(PREFERENCES, 0)
                if (activity.javaClass == configuration.mainActivityClass && !preferences.getBoolean(INTRO_SHOWN, false)) {
                    preferences.edit().putBoolean(INTRO_SHOWN, true).apply()
                    activity.startActivity(Intent(activity, intro))
                    activity.finish()
                }
            }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /** The configuration as the app reads it: `e.a` holds the parameters by key name. */
    class Configuration(val configuration: PremiumHelperConfiguration) {
        class Params {
            @JvmField val a = HashMap<String, String>()
        }

        @JvmField val e = Params()

        /** Debug mode: off, this is a release build. */
        fun k() = configuration.isDebugMode

        fun g(key: b_2.Key): String = e.a[key.a] ?: ""
    }

    class Billing {
        @JvmField val m = HashMap<String, f_2>()
    }

    class Logger {
        fun b(message: String) {
            Log.e("PremiumHelper", message)
        }
    }

    /** The rate dialog; the stand-in counts the times it was asked to show. */
    class RateHelper {
        var shownCount = 0
            private set

        fun e(fragmentManager: FragmentManager, theme: Int, source: String?, listener: Any?) {
            shownCount++
        }
    }

    @JvmField val g = Configuration(configuration)
    @JvmField val l = RateHelper()

    /** The screens that asked for the premium offering, in order. */
    val offeringSources = ArrayList<String>()

    /** Times the settings screen started its PremiumHelper request (eh.q_2). */
    var settingsRequests = 0
    @JvmField val o = Billing()
    private val logger = Logger()

    /** Times the app start was set to be ignored, so no relaunch offer follows a system screen. */
    var ignoredAppStarts = 0
        private set

    fun e() = logger

    fun g() {
        ignoredAppStarts++
    }

    /** Set only by a test's own call: nothing is sold here. */
    var purchased = false

    /** The "has an active purchase" check. */
    fun hasActivePurchase() = purchased

    /** PremiumHelper's analytics: the stand-in keeps the events the app logged, in order. */
    class Analytics {
        val logged = ArrayList<String>()

        fun logEvent(name: String) {
            logged.add(name)
        }
    }

    /** The rate result the user gave, as PremiumHelper's rate preferences keep it. */
    class RatePreferences {
        var result: String? = null
            private set

        fun setRateResult(value: String) {
            result = value
        }
    }

    @JvmField val analytics = Analytics()
    @JvmField val events = Analytics()
    @JvmField val ratePreferences = RatePreferences()

    /** Store reviews asked for, each with whether it came from a relaunch. */
    val reviewRequests = ArrayList<Boolean>()

    /** Support e-mails sent, as "address|subject|message". */
    val supportMails = ArrayList<String>()

    /** The happy-moment interstitial, shown after delay ms to users who are not premium; the stand-in has no ads. */
    fun showHappyMomentAd(activity: Activity, delay: Int) {
    }

    /** Interstitials asked for; there is no ad network, so none is shown. */
    var interstitialRequests = 0
        private set

    fun showInterstitial(activity: Activity, callback: Any?) = showInterstitialAd(activity, callback)

    fun showInterstitialAd(activity: Activity, callback: Any?) {
        interstitialRequests++
    }

    companion object a_2 {
        const val PREFERENCES = "premium_helper"
        const val INTRO_SHOWN = "intro_shown"
        @JvmField var y: h_2? = null
        val w get() = this

        fun a(): h_2 = y ?: throw IllegalStateException("PremiumHelper is not initialized")

        /** Starts the helper: its parameters begin as the configuration's. */
        fun d(helper: h_2) {
            helper.g.e.a.putAll(helper.configuration.params)
        }
    }
}
