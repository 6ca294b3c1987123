/*
 * Callback exposing viewModel.dropOffState; the value is read at invocation, not construction.
 */
package co.velratix.rider.dropoff

class DropOffStateGetter3(
    val viewModel: DropOffViewModel
) : () -> Any? {
    override fun invoke(): Any? = viewModel.dropOffState
}
