/*
 * Function object that forwards each invocation to the wrapped no-argument lambda.
 */
package co.velratix.rider.repair.request.checklist

class RedirectedAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
