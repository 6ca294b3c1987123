/*
 * A supplier that yields false on every call.
 */
package app.flags

internal object AlwaysFalseSupplier : Function0<Boolean> {
  override fun invoke(): Boolean = false
}
