package app.pages

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import app.api.DanceArea
import co.velratix.rider.fragment.Station
import app.help.LocalMapStyle
import app.help.riderColorsFromLocal
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapInitOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.gestures.generated.GesturesSettings
import com.mapbox.maps.plugin.scalebar.scalebar

/*
 * Utility functions and constants for creating and configuring Mapbox maps.
 */
object MapUtils {

/**
 * Default map position.
 */
@JvmField
val DEFAULT_POSITION: Point = Point.fromLngLat(10.8220, 43.7)

/**
 * Creates a MapView with common configuration and applies custom settings.
 *
 * @param context The Android context
 * @param attributionColor ARGB color for the map attribution icon
 * @param styleUri The style URI for the map (from LocalMapStyle.current)
 * @param cameraOptionsBuilder The camera options builder to configure the map
 * @param configuration Lambda for additional configuration that receives the newly
 * created [MapView]
 * @return A configured MapView instance
 */
fun createMapView(
    context: Context,
    attributionColor: Int,
    styleUri: String,
    cameraOptionsBuilder: CameraOptions.Builder,
    configuration: (MapView.() -> Unit)
): MapView {
    // The camera and style go in through MapInitOptions, so the map starts with them. textureView
    // = true renders the map into a TextureView rather than a SurfaceView.
    val mapView = MapView(
        context,
        MapInitOptions(
            context,
            cameraOptions = cameraOptionsBuilder.build(),
            textureView = true,
            styleUri = styleUri
        )
    ).apply {
        id = ViewIds.map
        // Tint attribution icon
        attribution.updateSettings {
            iconColor = attributionColor
        }
        // Hide scale bar
        scalebar.enabled = false
        // Hide compass
        compass.enabled = false
    }
    // This runs after the defaults above, so the caller's configuration can override the
    // attribution, scale bar and compass settings.
    mapView.configuration()
    return mapView
}

/**
 * Get the default camera position for each dance area
 */
fun danceAreaPosition(danceArea: DanceArea): PositionAndZoom {
    // The when is a returned expression and must cover every DanceArea. A new area therefore fails
    // to compile until it gets a position here.
    return when (danceArea) {
        DanceArea.BERLIN -> PositionAndZoom(
            position = Point.fromLngLat(13.3800, 52.5170),
            zoom = 9.8
        )
        DanceArea.HAMBURG -> PositionAndZoom(
            position = Point.fromLngLat(9.992, 53.542),
            zoom = 9.5
        )
        DanceArea.MUNICH -> PositionAndZoom(
            position = Point.fromLngLat(11.5530, 48.131),
            zoom = 10.8
        )
        DanceArea.VIENNA -> PositionAndZoom(
            position = Point.fromLngLat(16.3770, 48.210),
            zoom = 10.3
        )
        DanceArea.PARIS -> PositionAndZoom(
            position = Point.fromLngLat(2.3330, 48.863),
            zoom = 11.0
        )
        // Unallocated and unknown areas fall back to the same centre and zoom as BERLIN.
        DanceArea.UNALLOCATED,
        DanceArea.UNKNOWN__ -> PositionAndZoom(
            position = Point.fromLngLat(13.3800, 52.5170), 
            zoom = 9.8
        )
    }
}

// ===== GESTURE DISABLING =====

/**
 * Extension function to disable all map gestures for fixed-position maps.
 */
fun GesturesSettings.disableGestures() {
    // Every gesture flag set here is turned off, so the camera stays where it was placed.
    rotateEnabled = false
    pinchToZoomEnabled = false
    scrollEnabled = false
    simultaneousRotateAndPinchToZoomEnabled = false
    pitchEnabled = false
    scrollMode
    doubleTapToZoomInEnabled = false
    doubleTouchToZoomOutEnabled = false
    quickZoomEnabled = false
    pinchToZoomDecelerationEnabled = false
    rotateDecelerationEnabled = false
    scrollDecelerationEnabled = false
    pinchScrollEnabled = false
}

// ===== STATION LOCATION MAPPING =====

/**
 * Converts a Station.Location to StationLocationData for UI components.
 *
 * @param stationLocation The station location to convert
 * @return StationLocationData for UI display, or null for Unknown locations
 */
fun stationToLocation(
    stationLocation: Station.Location
): StationLocationData? {
    // An Unknown location yields null, so every caller has to handle a station without a location.
    return when (stationLocation) {
        is Station.PreciseStationLocationLocation -> {
            // address joins the two lines with one space, e.g. "A" and "B" give "A B".
            StationLocationData(
                address = "${stationLocation.addressLine1} ${stationLocation.addressLine2}",
                addressLine1 = stationLocation.addressLine1,
                addressLine2 = stationLocation.addressLine2,
                latitude = stationLocation.latitude,
                longitude = stationLocation.longitude
            )
        }

        is Station.ApproximateStationLocationLocation -> {
            // The whole name goes into addressLine1 and addressLine2 is left empty, so both variants
            // fill the same fields.
            StationLocationData(
                address = stationLocation.name,
                addressLine1 = stationLocation.name,
                addressLine2 = "",
                latitude = stationLocation.latitude,
                longitude = stationLocation.longitude
            )
        }

        else -> null
    }
}

// ===== COMPOSABLE MAPVIEW FUNCTIONS =====

/**
 * Composable version of createMapView that remembers the MapView instance to prevent recreation.
 * The MapView is recreated only when one of the keys changes.
 *
 * @param key1 First remember key
 * @param key2 Second remember key
 * @param cameraOptionsBuilder The camera options builder to configure the map
 * @param configuration Lambda for additional configuration that receives the newly
 * created [MapView]
 * @return A remembered and configured MapView instance
 */
@Composable
fun mapView(
    key1: Any? = Unit,
    key2: Any? = Unit,
    cameraOptionsBuilder: CameraOptions.Builder = CameraOptions.Builder(),
    configuration: (MapView.() -> Unit) = EmptyMapViewAction
): MapView {
    // These values are read on every composition, but only those from the first run or the last
    // key change reach the MapView.
    val context = LocalContext.current
    val attributionColor = riderColorsFromLocal().mapAttribution.toArgb()
    val styleUri = LocalMapStyle.current
    
    // Only key1 and key2 rebuild the map. A new style, colour, cameraOptionsBuilder or
    // configuration alone does not. With both keys left at Unit, the map is created once per
    // composition slot.
    return remember(key1 = key1, key2 = key2) {
        createMapView(
            context = context,
            attributionColor = attributionColor,
            styleUri = styleUri,
            cameraOptionsBuilder = cameraOptionsBuilder,
            configuration = configuration
        )
    }
}
}
