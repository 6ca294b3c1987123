package app.ride.recap

import androidx.compose.runtime.Composable
import app.ui.RideSummary
import co.velratix.rider.fragment.RideFragment

/** One ride row of the rides list. */
@Composable
fun RideItem(ride: RideFragment) = RideSummary(ride)
