/*
 * Implements ProcessingRideJustFinishedUseCase, holding the WorkManager and the Clock that
 * ride-timing checks read.
 */
package app.ride

import androidx.work.WorkManager
import app.ride.data.ProcessingRideJustFinishedUseCase
import java.time.Clock

class RideWorkScheduler(
    val workManager: WorkManager,
    val clock: Clock
) : ProcessingRideJustFinishedUseCase
