/*
 * Immutable name and flag pair with value equality. The hash is the name's hash times 31 plus 1
 * for true or 0 for false, so equal instances hash alike.
 */
package gatekeeper

class GateKeeper {
    val name: String
    val value: Boolean

    constructor(name: String, value:Boolean) {
        this.name = name
        this.value = value
    }

    override fun toString(): String = "GateKeeper(name=$name, value=$value)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is GateKeeper && name == other.name && value == other.value
    }

    override fun hashCode(): Int = name.hashCode() * 31 + if (value) 1 else 0

}
