/*
 * Declares ValueProvider as a ValueSupplier subtype that adds no members of its own.
 */
package cj.provider

interface ValueProvider<V> : ValueSupplier<V>
