/*
 * Callbacks that let a heap record each element's owning heap and current array slot.
 */
package queue

interface HeapNode {
    fun setOwner(owner: PriorityHeap<*>?)
    fun setIndex(index: Int)
}
