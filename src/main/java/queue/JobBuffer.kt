/*
 * Holds a coroutine context with two parallel fixed-size arrays, one of values and one of
 * thread-context elements, plus a count field that callers manage.
 */
package queue

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

class JobBuffer(val context: CoroutineContext, size: Int) {
    var count = 0
    val values: Array<Any?> = arrayOfNulls(size)

    @Suppress("UNCHECKED_CAST")
    val listeners: Array<ThreadContextElement<Any>?> = arrayOfNulls<ThreadContextElement<*>?>(size) as Array<ThreadContextElement<Any>?>
}
