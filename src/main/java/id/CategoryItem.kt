package id

/**
 * One scan kind on the home screen's category strip.
 */
data class CategoryItem(val imageRes: Int?, val name: String?)
