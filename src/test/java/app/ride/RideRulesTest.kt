/*
 * Checks three small flows that ride recording rests on, each fed directly: the ride state read
 * from storage, the end-speed gate and the trip distance.
 */
package app.ride

import androidx.test.core.app.ApplicationProvider
import app.ride.data.CanData
import app.ride.data.Level
import app.ride.data.RideStartData
import app.ride.data.RideState
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules that recording a ride rests on: the stored current ride, the end speed and the trip distance. */
@RunWith(RobolectricTestRunner::class)
class RideRulesTest {

    @Test
    fun storedRideStartsAndEndsTheRideState() = runBlocking {
        val storage = RideStorage(ApplicationProvider.getApplicationContext())
        val start = RideStartData(1_000L, 1200.0)
        storage.startRide(start)
        // A stored start maps to InRide with that same start, and an ended ride maps to Idle.
        assertEquals(RideState.InRide(start), InRideFlow(storage.currentRide()).first())
        storage.endRide()
        assertEquals(RideState.Idle, InRideFlow(storage.currentRide()).first())
    }

    @Test
    fun rideCanEndOnlyBelowEightKmPerHour() = runBlocking {
        // 7.9 may end a ride; 8.0 may not, so the bound is strictly below 8.
        assertEquals(listOf(true, false, false), CanEndRideFlow(flowOf(7.9, 8.0, 25.0)).toList())
    }

    @Test
    fun tripDistanceCountsFromTheStartMileageAndNeverGoesBelowZero() = runBlocking {
        val distance = DistanceInKmRideFlatMap(RideStartData(0L, 1200.0))
        fun at(mileage: Double) = CanData(ZonedDateTime.now(), 20.0, mileage, mileage, 30.0, Level.Low)
        // 1250.5 − 1200.0 = 50.5 km.
        assertEquals(50.5, distance.invoke(at(1250.5)).first(), 1e-9)
        // 1190.0 lies below the start, so −10 is clamped to 0.
        assertEquals(0.0, distance.invoke(at(1190.0)).first(), 1e-9)
    }
}
