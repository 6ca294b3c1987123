/*
 * Function object that calls the wrapped callback each time it is invoked.
 */
package co.velratix.rider.repair.request

class RunCallbackAction(
    private val callback: () -> Unit) : () -> Unit {

    override operator fun invoke() = callback()
}
