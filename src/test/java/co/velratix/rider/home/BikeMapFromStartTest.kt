package co.velratix.rider.home

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import app.pages.MapUtils.DEFAULT_POSITION
import app.resources2.StringResources
import app.ride.dashboard.bikeSends
import app.ride.dashboard.rideTheBike
import co.velratix.rider.R
import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.locationcomponent.location
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Job 17, from MainActivity: the bike home's map (the Mapbox stand-in keeps its camera) shows the bike where it was last
 * seen (nowhere yet: the map's default place); "Find my bike" frames the rider, whom the device locates, and the bike;
 * "Ride" lets her explore the map; in a ride the map locks and follows her; after the ride, back leaves the map for the
 * home and its tabs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BikeMapFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    private fun mapIn(view: View): MapView? = when (view) {
        is MapView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { mapIn(view.getChildAt(it)) }
        else -> null
    }

    /** Runs the main looper until [done] (ten seconds at most). */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) driver.idle(50)
    }

    @Test
    fun riderFindsTheBikeOnTheMap() {
        val app = driver.start()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = app.getSystemService(LocationManager::class.java)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        driver.launch()
        val activity = driver.signIn()
        driver.awaitShown(activity.getString(R.string.home_screen_greeting, "Lena"))

        val mapView = mapIn(activity.window.decorView)!!
        val map = mapView.getMapboxMap()
        assertEquals(DEFAULT_POSITION, map.cameraState.center)
        assertEquals(18.0, map.cameraState.zoom, 0.0)

        // The device locates the rider in Berlin; "Find my bike" frames her and the bike.
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.52; longitude = 13.40 }
        val framed = Point.fromLngLat((13.40 + DEFAULT_POSITION.longitude()) / 2, (52.52 + DEFAULT_POSITION.latitude()) / 2)
        driver.click(activity.getString(R.string.home_screen_locate))
        await { shadowOf(locations).simulateLocation(here.apply { time = System.currentTimeMillis() }); map.cameraState.center == framed }
        assertEquals(framed, map.cameraState.center)

        // "Ride": the rider explores the map; the home's content leaves it, and the map takes her gestures.
        assertFalse(mapView.gestures.getSettings().scrollEnabled)
        driver.click(activity.getString(R.string.home_screen_unlock))
        await { activity.getString(R.string.home_screen_locate) !in driver.shown() }
        assertFalse(activity.getString(R.string.home_screen_locate) in driver.shown())
        assertTrue(mapView.gestures.getSettings().scrollEnabled)

        // A ride starts: the map locks and its camera follows the rider (Mapbox's location provider reports her).
        val km = driver.rideTheBike { activity.getString(R.string.in_ride_dashboard_end_ride) in driver.shown() }
        await { !mapView.gestures.getSettings().scrollEnabled }
        assertFalse(mapView.gestures.getSettings().scrollEnabled)
        val riding = Point.fromLngLat(13.41, 52.53)
        mapView.location.onLocationUpdated(riding)
        assertEquals(riding, map.cameraState.center)

        // She stops and ends the ride, back on the map she explores; back leaves it for the home and its tabs.
        driver.bikeSends(0.0, km)
        driver.click(activity.getString(R.string.in_ride_dashboard_end_ride))
        await { mapView.gestures.getSettings().scrollEnabled }
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(driver.awaitThat { activity.getString(StringResources.start_title) in driver.selectedTab() })
        driver.awaitShown(activity.getString(R.string.home_screen_greeting, "Lena"))
        assertFalse(activity.isFinishing)
    }
}
