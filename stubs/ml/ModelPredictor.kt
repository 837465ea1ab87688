// Stands in for the Facebook SDK's on-device model manager. No model is downloaded here, so
// predict gives null unless a model has been set.
package ml

object ModelPredictor {
    enum class Task { MTML_INTEGRITY_DETECT }

    @Volatile
    var model: ((Task, Array<FloatArray>, Array<String?>) -> Array<String?>?)? = null

    fun predict(task: Task, dense: Array<FloatArray>, texts: Array<String?>): Array<String?>? =
        model?.invoke(task, dense, texts)
}
