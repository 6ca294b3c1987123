/*
 * A stateless singleton function that takes no arguments and returns Unit.
 */
package co.velratix.rider.more.subscription.yoursubscription

private object UnitSupplierI : () -> Unit {
    override fun invoke() = Unit
}
