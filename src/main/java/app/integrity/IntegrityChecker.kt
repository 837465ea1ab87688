/*
 * Asks the model predictor to classify a URL. verify returns true only when the prediction's first
 * label is something other than "none". It returns false in safe mode, when no result comes back,
 * or after any error, which is passed to the crash handler.
 */
package app.integrity

import app.belvera.CrashShieldHandler
import ml.ModelPredictor

object IntegrityChecker {

    @JvmField
    var checked = false
    @JvmField
    var tamperDetected = false

    fun verify(url: String?): Boolean {
        if (CrashShieldHandler.isSafeMode(this)) {
            return false
        }
        return try {
            // null when the prediction was skipped or failed
            val status = if (CrashShieldHandler.isSafeMode(this)) {
                null
            } else {
                try {
                    // The feature vector is 30 zeros, so only the URL placeholder differs between
                    // calls.
                    val features = FloatArray(30)

                    for (i in 0 until 30) {
                        features[i] = 0f
                    }
                    val placeholders = arrayOf(url)

                    val result = ModelPredictor.predict(ModelPredictor.Task.MTML_INTEGRITY_DETECT, arrayOf(features), placeholders)

                    result?.get(0) ?: "none"
                } catch (ex: Throwable) {
                    CrashShieldHandler.reportCrash(this, ex)
                    null
                }
            }
            // A null result became "none" above, so only a real label other than "none" yields
            // true.
            status != null && "none" != status
        } catch (inner: Throwable) {
            // safely report and fail closed
            CrashShieldHandler.reportCrash(this, inner)
            false
        }
    }
}
