/*
 * A singleton no-argument function object whose invocation simply returns Unit.
 */
package co.velratix.rider.more.subscription.yoursubscription

private object UnitSupplierH : () -> Unit {
    override fun invoke() = Unit
}
