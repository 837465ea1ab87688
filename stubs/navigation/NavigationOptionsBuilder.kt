// Stands in for the navigation library's NavOptions DSL builder.
package navigation

class NavigationOptionsBuilder {
    var launchSingleTop = false
    var popUpToId = -1
    var popUpToInclusive = false
    val animations = Animations()

    class Animations {
        var enterAnim = -1
        var exitAnim = -1
        var popEnterAnim = -1
        var popExitAnim = -1
    }
}
