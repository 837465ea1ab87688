package filter

import app.filters.ImageFilter

/**
 * One entry of the filter list: its thumbnail asset, its name and the filter it applies.
 */
class FilterItem(
    @JvmField val thumb: String,
    @JvmField val name: String,
    @JvmField val filter: ImageFilter
)
