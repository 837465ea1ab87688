// Stand-in for PremiumHelper's analytics entry point: its tracker is the PremiumHelper stand-in's
// analytics, which keeps the events logged.
package analytics

class Analytics {
    @JvmField val tracker = eh.h_2.a_2.a().analytics

    companion object {
        @JvmField val instance = Analytics()

        fun getInstance() = instance
    }
}
