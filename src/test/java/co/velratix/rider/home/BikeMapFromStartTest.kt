package co.velratix.rider.home

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import app.pages.MapUtils.DEFAULT_POSITION
import co.velratix.rider.R
import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.gestures.gestures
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
 * "Ride" lets her explore the map.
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

    @Test
    fun riderFindsTheBikeOnTheMap() {
        val app = driver.start()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = app.getSystemService(LocationManager::class.java)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val activity = driver.launch()
        driver.signIn()
        driver.awaitShown(activity.getString(R.string.home_screen_greeting, "Lena"))

        val mapView = mapIn(activity.window.decorView)!!
        val map = mapView.getMapboxMap()
        assertEquals(DEFAULT_POSITION, map.cameraState.center)
        assertEquals(18.0, map.cameraState.zoom, 0.0)

        // The device locates the rider in Berlin; "Find my bike" frames her and the bike.
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.52; longitude = 13.40 }
        val framed = Point.fromLngLat((13.40 + DEFAULT_POSITION.longitude()) / 2, (52.52 + DEFAULT_POSITION.latitude()) / 2)
        val end = System.currentTimeMillis() + 10_000
        driver.click(activity.getString(R.string.home_screen_locate))
        while (map.cameraState.center != framed && System.currentTimeMillis() < end) {
            shadowOf(locations).simulateLocation(here.apply { time = System.currentTimeMillis() })
            driver.idle(100)
        }
        assertEquals(framed, map.cameraState.center)

        // "Ride": the rider explores the map; the home's content leaves it, and the map takes her gestures.
        assertFalse(mapView.gestures.getSettings().scrollEnabled)
        driver.click(activity.getString(R.string.home_screen_unlock))
        val until = System.currentTimeMillis() + 10_000
        while (activity.getString(R.string.home_screen_locate) in driver.shown() && System.currentTimeMillis() < until) driver.idle(50)
        assertFalse(activity.getString(R.string.home_screen_locate) in driver.shown())
        assertTrue(mapView.gestures.getSettings().scrollEnabled)
    }
}
