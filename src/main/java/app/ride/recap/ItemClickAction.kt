/*
 * Adapts onClick into a no-argument callback that is bound to one ride state.
 */
package app.ride.recap

internal class ItemClickAction(
    private val item: RideProcessingState,
    private val onClick: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        // The item must be a LastRideProcessed, or this cast throws.
        val id = (item as RideProcessingState.LastRideProcessed).lastRideProcessed.value
        onClick(id)
    }
}
