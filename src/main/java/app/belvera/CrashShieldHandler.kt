/*
 * Marks keys whose code crashed so that isSafeMode reports them. With automatic app-event logging
 * on, it also analyzes the throwable and saves it as a CrashShield record.
 */
package app.belvera

import java.util.Collections
import java.util.WeakHashMap
import m5.InstrumentData
import progress.FacebookSdk

object CrashShieldHandler {

    @JvmField
    var isInstalled = false

    /**
     * The keys are weak, so a marked object can still be collected, and it then leaves the set.
     */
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
            androidx.preference.SdkHelpers.analyzeException(throwable)
            InstrumentData(throwable, InstrumentData.Type.CrashShield).save()
        }
    }
}
