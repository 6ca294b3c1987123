/*
 * A shared no-op callback for parameters that need a () -> Unit.
 */
package app.dropoff

object EmptyAction: () -> Unit {
    override operator fun invoke() {

    }
}
