package cj.provider

/**
 * The getter of a provided value: a supplier of it.
 */
interface ProviderFunction<V> : ValueSupplier<V>
