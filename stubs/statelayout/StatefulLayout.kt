// Stands in for DivKit's state layout view (DivStateLayout), which knows the state path it shows.
package statelayout

import android.content.Context
import android.widget.FrameLayout
import statepath.StatePath

open class StatefulLayout(context: Context) : FrameLayout(context) {
    var path: StatePath? = null
}
