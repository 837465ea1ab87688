package cj.provider

interface TransformProvider<T, V> : ValueProvider<V>, (T) -> V {
    val source: TransformStep<T, V>

    /**
     * Declares no members; it only merges ProviderFunction with the function from T to V.
     */
    interface TransformStep<T, V> : ProviderFunction<V>, (T) -> V
}
