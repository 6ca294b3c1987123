package app.help

/**
 * Default for LocalPlaceholderProvider; it always returns the same DefaultPlaceholder.
 */
internal object DefaultUnitProvider : () -> DefaultPlaceholder {
    override fun invoke(): DefaultPlaceholder {
        return DefaultPlaceholder
    }

}
