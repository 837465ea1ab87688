package app.model

/**
 * A picture of the gallery: its file path and how many times it is selected.
 */
class PageItem(
    @JvmField var path: String?,
    @JvmField var count: Int = 0
) {
    override fun toString() = path.toString()
}
