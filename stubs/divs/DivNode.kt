// Stands in for DivKit's tree of div nodes (the Div sealed class and its item types), with only
// the node kinds and fields that AppUtils walks.
package divs

sealed class DivNode {
    class State(val id: String?, val fallbackId: String?, val states: List<StateItem>)
    class StateItem(val node: DivNode?)
    class Items(val items: List<Item>)
    class Item(val node: DivNode)
    class Children(val children: List<DivNode>)

    class StateNode(val value: State) : DivNode()
    class ItemsNode(val value: Items) : DivNode()
    class ContainerNode(val value: Children) : DivNode()
    class ScrollNode(val value: Children) : DivNode()
    class GridNode(val value: Children) : DivNode()
    class PagedNode(val value: Children) : DivNode()
    class TextNode : DivNode()
}
