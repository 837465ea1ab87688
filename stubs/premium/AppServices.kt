// Stands in for the PremiumHelper singleton: the app-open ad skip flag and the analytics of paid
// ad impressions.
package premium

import android.os.Bundle

class AppServices private constructor() {
    val analytics = Analytics()

    @Volatile
    var appResumeSkipped = false
        private set

    fun skipNextAppResume() {
        appResumeSkipped = true
    }

    class Analytics {
        val adRevenueEvents = mutableListOf<Bundle>()

        fun logAdRevenue(event: Bundle) {
            adRevenueEvents.add(event)
        }
    }

    companion object {
        private val instance = AppServices()

        @JvmStatic
        fun getInstance(): AppServices = instance
    }
}
