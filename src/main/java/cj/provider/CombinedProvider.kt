/*
 * Declares a provider type that is both a transform provider and a value provider.
 */
package cj.provider

interface CombinedProvider<T, V> : TransformProvider<T, V>, ValueProvider<V>
