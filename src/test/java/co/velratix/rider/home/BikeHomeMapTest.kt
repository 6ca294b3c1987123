/*
 * Renders hand-built BikeHomeState values into a BikeMapController and checks the Mapbox view it
 * owns: the location puck, the gesture settings and the camera. state leaves everything empty or
 * neutral except the mode and the connected bike position. show launches render on the
 * main-dispatcher scope and idles the main looper, so the render has finished before any
 * assertion. An InRide render makes a location update move the camera; a later ExploreMap render
 * frees scrolling and makes a further update leave the camera unchanged.
 */
package co.velratix.rider.home

import android.Manifest
import android.graphics.Color
import android.os.Looper
import app.map.BikeMapController
import app.permissions.VehicleFeatures
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.plugin.LocationPuck2D
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.locationcomponent.location
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 17, follow the bike and myself on the map: in a ride the bike home's map shows the rider as the bike and its
 * camera follows each new position, with the map locked; exploring the map frees the gestures and stops the following.
 */
@RunWith(RobolectricTestRunner::class)
class BikeHomeMapTest {
    /**
     * Main dispatcher, so render runs on the looper that show idles; cancelled after each test.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun close() = scope.cancel()

    private fun state(mode: BikeHomeViewModel.HomeMode, bike: Point) = BikeHomeViewModel.BikeHomeState(
        homeMode = mode, firstName = null, announcements = persistentListOf(),
        bikeHomeConnectionState = BikeHomeViewModel.BikeConnectionState.Connected(bike), locationPermissionRequired = null,
        latestRides = null, hasRidesNotListedInLatest = false, weatherCondition = null,
        batteryLevelAvailability = BikeHomeViewModel.BatteryLevelAvailability.Unsupported, rideProcessingState = null,
        bikeAvailability = null, hasIntentToRide = true, pelleBexFeatures = VehicleFeatures.VehicleFeatureState.UnknownVehicleFeatures,
        pendingDeliveryFeedbackId = null, pendingRepairFeedbackId = null, dialog = BikeHomeViewModel.Dialog.NoDialog, homeWidget = null,
    )

    private fun BikeMapController.show(state: BikeHomeViewModel.BikeHomeState) {
        val job = scope.launch { render(state) }
        shadowOf(Looper.getMainLooper()).idle()
        // Fails if render is still suspended after the looper has drained.
        assertTrue(job.isCompleted)
    }

    @Test
    fun followsTheRiderInARideAndLetsTheRiderExploreTheMap() {
        val app = RuntimeEnvironment.getApplication()
        // Granted before any render; the InRide render is then expected to have the location
        // component enabled.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val bike = Point.fromLngLat(10.75, 59.91)
        val map = BikeMapController(app, Color.MAGENTA, CameraOptions.Builder().zoom(18.0).center(bike).bearing(0.0), "mapbox://styles/rider")
        val view = map.getMapView()

        map.show(state(BikeHomeViewModel.HomeMode.InRide, bike))
        assertTrue(view.location.enabled)
        assertNotNull((view.location.locationPuck as LocationPuck2D).topImage)
        assertFalse(view.location.puckBearingEnabled)
        assertFalse(view.gestures.getSettings().scrollEnabled)
        val rider = Point.fromLngLat(10.76, 59.92)
        view.location.onLocationUpdated(rider)
        assertEquals(rider, view.getMapboxMap().cameraState.center)
        // 16.5, not the 18.0 the camera builder started with: following in a ride sets its own
        // zoom.
        assertEquals(16.5, view.getMapboxMap().cameraState.zoom, 0.0)

        map.show(state(BikeHomeViewModel.HomeMode.ExploreMap, bike))
        assertTrue(view.gestures.getSettings().scrollEnabled)
        val camera = view.getMapboxMap().cameraState
        view.location.onLocationUpdated(Point.fromLngLat(10.77, 59.93))
        // The whole camera state taken before the update is compared, so neither center nor zoom
        // may change.
        assertEquals(camera, view.getMapboxMap().cameraState)
    }
}
