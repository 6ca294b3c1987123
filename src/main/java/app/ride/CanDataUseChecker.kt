package app.ride

import android.content.Context
import app.ride.data.CurrentRideUseCase
import app.ride.data.Source

/**
 * context is a plain constructor parameter and is not kept as a property.
 */
internal class CanDataUseChecker(
    context: Context,
    private val settings: RideStorage,
    private val canDataUseCase: Source
) : CurrentRideUseCase
