/*
 * A shared no-op (Boolean) -> Unit callback that ignores its argument.
 */
package co.velratix.rider.home

object EmptyBooleanCallback : (Boolean) -> Unit {
  override fun invoke(value: Boolean) {
  }
}
