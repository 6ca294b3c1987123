/*
 * Defers one RideFragment's RideSummary so it can fill the Surface content slot in
 * RideItemContent.
 */
package app.ride.ui

import androidx.compose.runtime.Composable
import app.ui.RideSummary
import co.velratix.rider.fragment.RideFragment

class RideFragmentContent(private val fragment: RideFragment) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        RideSummary(fragment = fragment)
    }
}
