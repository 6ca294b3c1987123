package app.help

/**
 * Default for LocalPlaceholderProvider; it always returns the same NoOpSystemUiController.
 */
internal object DefaultUnitProvider : () -> PlayerSeeker {
    override fun invoke(): PlayerSeeker {
        return NoOpSystemUiController
    }

}
