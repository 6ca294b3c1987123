/*
 * Pairs the home mode with the bike connection state and, as a data class, compares them by value.
 */
package co.velratix.rider.home

import co.velratix.rider.home.BikeHomeViewModel.BikeConnectionState
import co.velratix.rider.home.BikeHomeViewModel.HomeMode

data class HomeModeAndConnectionState(val homeMode: HomeMode, val connectionState: BikeConnectionState)
