package app.cancellation.offer

/**
 * A do-nothing () -> Unit, passed where a handler is required.
 */
internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
