/*
 * Array-backed binary min-heap whose elements are told, through HeapNode callbacks, their owning
 * heap and current slot, so that a slot can later be passed to removeAt. add appends and sifts up,
 * and removeAt refills the vacated slot from the end. Only poll takes the heap's monitor.
 */
package queue

import java.util.Arrays

open class PriorityHeap<T>
        where T: HeapNode, T: Comparable<T> {
    var items: Array<T?>? = null

    @Volatile
    private var _size: Int = 0

    fun add(task: T) {
        task.setOwner(this)
        @Suppress("UNCHECKED_CAST")
        var a = items
            ?: (arrayOfNulls<HeapNode>(4) as Array<T?>).also { items = it }
        if (_size >= a.size) {
            val i = _size
            a = Arrays.copyOf(a, i * 2)
            items = a
        }
        val i = _size++
        a[i] = task
        task.setIndex(i)
        siftUp(i)
    }

    fun isEmpty(): Boolean = _size == 0

    fun removeAt(index: Int): T {
        var i = index
        val a = items!!

        // Shift out the last item into place of the removed one
        _size--
        if (i < _size) {
            val lastElement = _size
            swap(i, lastElement)
            // The removed slot now holds the former last element, which moves up if it is smaller
            // than its parent and otherwise down toward the smaller child.
            val parent = (i - 1) / 2
            if (i > 0 && a[i]!!.compareTo(a[parent]!!) < 0) {
                swap(i, parent)
                siftUp(parent)
            } else {
                while (true) {
                    var left = i * 2 + 1
                    if (left >= _size) break
                    val right = left + 1
                    if (right < _size && a[right]!!.compareTo(a[left]!!) < 0) {
                        left = right
                    }
                    if (a[i]!!.compareTo(a[left]!!) <= 0) break
                    swap(i, left)
                    i = left
                }
            }
        }
        // After the swap, the removed element sits in the old last slot, which is cleared and
        // detached with owner null and index -1.
        val value = a[_size] as T
        value.setOwner(null)
        value.setIndex(-1)
        a[_size] = null
        return value
    }


    fun poll(): T? = synchronized(this) { if (_size > 0) removeAt(0) else null }

    fun siftUp(start: Int) {
        var i = start
        while (i > 0) {
            val parent = (i - 1) / 2
            if (items!![parent]!!.compareTo(items!![i]!!) > 0) {
                swap(i, parent)
                i = parent
                continue
            }
            break
        }
    }

    fun swap(a: Int, b: Int) {
        val items = items!!
        val itemB = items[b]!!
        val itemA = items[a]!!

        items[a] = itemB
        items[b] = itemA

        itemB.setIndex(a)
        itemA.setIndex(b)
    }

}
