package app.cancellation.offer

/**
 * Another do-nothing () -> Unit for a required handler argument.
 */
internal object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
