/*
 * Returns the id of the entry at an index in latestRides; a null list or an out-of-range index
 * throws.
 */
package app.ui.theme

import co.velratix.rider.home.BikeHomeViewModel

class RideIdKeyLambda(
    val rideList: BikeHomeViewModel.BikeHomeState
) : (Int) -> Any {
    override fun invoke(index: Int): Any = rideList.latestRides!![index].id
}
