package collections

/** A list that is not changed after it is built. */
typealias FrozenList<T> = kotlinx.collections.immutable.ImmutableList<T>
