package queue

import fj.v1_2

import oi.f_2

/**
 * values and listeners are parallel arrays sharing the same fixed length.
 */
class JobBuffer(val context: f_2, size: Int) {
    var count = 0
    val values: Array<Any?> = arrayOfNulls(size)

    @Suppress("UNCHECKED_CAST")
    val listeners: Array<v1_2<Any>?> = arrayOfNulls<v1_2<*>?>(size) as Array<v1_2<Any>?>
}
