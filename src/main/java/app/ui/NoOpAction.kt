/*
 * Provides a callback object whose invoke does nothing when called.
 */
package app.ui

internal object NoOpAction : () -> Unit {

  override fun invoke(
  ) {
  }
}
