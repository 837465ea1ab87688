package queue

import fj.v0_2

/**
 * Heap elements receive their owning heap and current array slot here.
 */
interface HeapNode {
    fun setOwner(owner: v0_2.d?)
    fun setIndex(index: Int)
}
