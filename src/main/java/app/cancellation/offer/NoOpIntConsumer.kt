/*
 * Function type implementation that takes an Int and ignores it.
 */
package app.cancellation.offer

class NoOpIntConsumer : ((Int) -> Unit) {
    override fun invoke(value: Int) {
        // No-op
    }
}
