package app.model

/**
 * One entry of the filter strip: its thumbnail asset, its label and the filter it applies.
 */
class FilterItem(
    @JvmField val thumbUri: String,
    @JvmField val name: String,
    @JvmField val filter: Any?
)
