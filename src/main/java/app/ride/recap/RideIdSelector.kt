/*
 * Maps a ride fragment to its id string.
 */
package app.ride.recap

import co.velratix.rider.fragment.RideFragment

object RideIdSelector : (RideFragment) -> String {
    override operator fun invoke(fragment: RideFragment) = fragment.id
}
