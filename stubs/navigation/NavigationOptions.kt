// Stands in for the navigation library's NavOptions, as AppUtils.buildConfig fills it.
package navigation

class NavigationOptions(
    val launchSingleTop: Boolean,
    val restoreState: Boolean,
    val popUpToId: Int,
    val popUpToSaveState: Boolean,
    val popUpToInclusive: Boolean,
    val enterAnim: Int,
    val exitAnim: Int,
    val popEnterAnim: Int,
    val popExitAnim: Int
)
