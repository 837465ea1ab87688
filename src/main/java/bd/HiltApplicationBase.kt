package bd

import com.normelia.base.pdf_scanner.application.SingletonC
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The base of the app's Application class. It holds the app's component, the root that the
 * activities' and fragments' components come from.
 */
open class HiltApplicationBase : android.app.Application(), GeneratedComponentManager<Any> {
    private val component by lazy { SingletonC(this) }

    override fun generatedComponent(): Any = component
}
