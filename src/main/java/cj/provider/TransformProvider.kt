package cj.provider

import vi.l_2

interface TransformProvider<T, V> : ValueProvider<V>, l_2<T, V> {
    val source: TransformStep<T, V>

    /**
     * Declares no members; it only merges ProviderFunction with l_2.
     */
    interface TransformStep<T, V> : ProviderFunction<V>, l_2<T, V>
}
