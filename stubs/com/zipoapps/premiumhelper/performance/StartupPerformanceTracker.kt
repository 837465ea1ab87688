// Stand-in for PremiumHelper's startup performance tracker: it only keeps the start timestamp.
package com.zipoapps.premiumhelper.performance

class StartupPerformanceTracker {
    class StartupData {
        var phStartTimestamp = 0L
            private set

        fun setPhStartTimestamp(timestamp: Long) {
            phStartTimestamp = timestamp
        }
    }

    @JvmField var l: StartupData? = StartupData()

    companion object a_2 {
        private val instance = StartupPerformanceTracker()
        fun a() = instance
    }
}
