// Stands in for DivKit's state path comparator. Paths are ordered by top-level state, then by
// depth, then by their states in order.
package ordering

import statepath.StatePath

class PathComparator(private val kind: Int) : Comparator<StatePath> {
    override fun compare(a: StatePath, b: StatePath): Int {
        if (a.topLevelStateId != b.topLevelStateId) return a.topLevelStateId.compareTo(b.topLevelStateId)
        val n = minOf(a.states.size, b.states.size)
        for (i in 0 until n) {
            val first = a.states[i].first.compareTo(b.states[i].first)
            if (first != 0) return first
            val second = a.states[i].second.compareTo(b.states[i].second)
            if (second != 0) return second
        }
        return a.states.size - b.states.size
    }
}
