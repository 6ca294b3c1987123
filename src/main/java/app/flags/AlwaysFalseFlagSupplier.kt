/*
 * A supplier that returns false every time it is called.
 */
package app.flags

internal object AlwaysFalseFlagSupplier : Function0<Boolean> {
  override fun invoke() = false
}
