// Stands in for DivKit's state path (DivStatePath): a top-level state id, then pairs of
// (div id, state id) down the tree.
package statepath

data class StatePath(val topLevelStateId: Long, val states: List<Pair<String, String>> = emptyList()) {
    fun fullPath(): String =
        (listOf(topLevelStateId.toString()) + states.flatMap { listOf(it.first, it.second) }).joinToString("/")
}
