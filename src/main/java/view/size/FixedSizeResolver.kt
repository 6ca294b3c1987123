package view.size

/**
 * A [SizeResolver] that resolves to a fixed size.
 *
 * @param size The size.
 */
class FixedSizeResolver(private val size: Size) : SizeResolver {

    /**
     * Returns the same instance on every call, with no measuring or suspension.
     */
    override suspend fun size() = size

    /**
     * Equal sizes give equal resolvers, consistent with hashCode.
     */
    override fun equals(other: Any?) = this === other || other is FixedSizeResolver && size == other.size

    override fun hashCode() = size.hashCode()
}
