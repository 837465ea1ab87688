/*
 * Defines a functional interface whose single call method produces a value of type R.
 */
package cj.provider

fun interface ValueSupplier<R> {
    fun call(): R
}
