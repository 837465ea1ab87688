package app.belvera

import java.util.Collections
import java.util.WeakHashMap
import m5.c_2
import progress.FacebookSdk

object BelveRa {

    @JvmField
    var isInstalled = false

    @JvmField
    val uiSafeMode: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    fun isSafeMode(key: Any) = uiSafeMode.contains(key)

    @JvmStatic
    fun reportCrash(key: Any, throwable: Throwable) {
        // Nothing is recorded before isInstalled is set.
        if (!isInstalled) return
        uiSafeMode.add(key)
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            androidx.preference.a_2.g(throwable)
            c_2(throwable, c_2.a_2.CrashShield).b()
        }
    }
}
