/*
 * Singleton no-op callback; invoking it does nothing and returns Unit.
 */
package app.banners

internal object UnitSupplier7 : () -> Unit {
    override fun invoke() {}
}
