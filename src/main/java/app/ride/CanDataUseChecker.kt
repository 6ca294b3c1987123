/*
 * Implements CurrentRideUseCase, exposing the given RideStorage and Source as internal properties.
 */
package app.ride

import android.content.Context
import app.ride.data.CurrentRideUseCase
import app.ride.data.Source

class CanDataUseChecker(
    context: Context,
    internal val settings: RideStorage,
    internal val canDataUse: Source
) : CurrentRideUseCase
