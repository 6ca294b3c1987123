/*
 * Singleton string handler that ignores its argument and gives a stable no-op callback.
 */
package co.velratix.rider.concierge.insurance

internal object NoOpStringHandler : (String) -> Unit {
  override fun invoke(key: String) = Unit
}
