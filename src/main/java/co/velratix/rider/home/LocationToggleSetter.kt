/*
 * A callback that writes the given flag into the view model's hasIntentToRide.
 */
package co.velratix.rider.home

internal class LocationToggleSetter(private val viewModel: BikeHomeViewModel) : (Boolean) -> Unit {
  override fun invoke(bool: Boolean) {
    viewModel.hasIntentToRide.value = bool
  }
}
