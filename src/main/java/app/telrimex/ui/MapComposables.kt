/*
 * Renders a map preview of a pick-up coordinate with round action buttons laid over its top edge.
 * MapLocationPreview builds the map view with gestures disabled and passes it to the pick-up and
 * user-location helpers. It also keeps the latest reported user position in Compose state.
 * PickupLocationOverlay stacks a fading TopGradient band above PickupLocationActions, whose
 * buttons either recentre that same map view through callbacks or hand the address and coordinates
 * to an external maps app.
 */
package app.telrimex.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Place
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import app.help.SpacingM
import app.pages.rememberMapViewWithLifecycle
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import java.net.URLEncoder

/**
 * Round 48dp button whose background and border both use CircleShape, so the circle fills the
 * sized box; the click goes straight to the caller.
 */
@Composable
fun CenterPickupButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    IconButton(
        onClick = onClick,
        modifier = modifier
            .size(48.dp)
            .background(MaterialTheme.colors.surface, CircleShape)
            .border(1.dp, MaterialTheme.colors.onSurface, CircleShape)
    ) {
        Icon(Icons.Default.LocationOn, contentDescription = null)
    }
}

/**
 * Styled exactly like CenterPickupButton and only the icon differs, so a style change has to be
 * made in both.
 */
@Composable
fun MyLocationButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    IconButton(
        onClick = onClick,
        modifier = modifier
            .size(48.dp)
            .background(MaterialTheme.colors.surface, CircleShape)
            .border(1.dp, MaterialTheme.colors.onSurface, CircleShape)
    ) {
        Icon(Icons.Default.Person, contentDescription = null)
    }
}

@Composable
fun MapLocationPreview(
    latitude: Double,
    longitude: Double,
    address: String,
    fineLocationPermissionIsGranted: Boolean,
    topPadding: Dp,
    modifier: Modifier = Modifier
) {
    Box(modifier) {
        // Point.fromLngLat takes longitude first, the reverse of this function's parameter order.
        val pickUpLocationPoint = Point.fromLngLat(longitude, latitude)
        // Latitude and longitude are joined with no separator, so 52.5 and 13.4 give the id
        // "52.513.4".
        val id: String = "${latitude}${longitude}"
        val cameraOptions: CameraOptions.Builder = CameraOptions.Builder()
            .center(pickUpLocationPoint)
            .zoom(17.0)
        // disableGestures is handed over as onMapReady, so the preview is meant to be moved by the
        // buttons below rather than by touch.
        val mapView = rememberMapViewWithLifecycle(id, cameraOptions = cameraOptions, onMapReady = disableGestures)
        mapView.DisplayPickupPoint(pickUpLocationPoint)
        // Holds the last position reported through DisplayUserLocation's callback; it is null
        // until the first report, and remember keeps it across recompositions.
        var userLocation: Point? by remember { mutableStateOf<Point?>(null) }
        app.telrimex.ui.DisplayUserLocation(mapView, pickUpLocationPoint, fineLocationPermissionIsGranted, { userLocation = it }, userLocation)
        // Box draws children in order, so the map sits underneath the overlay added next; the
        // factory returns the already remembered view rather than building a new one.
        AndroidView(factory = { mapView })
        PickupLocationOverlay(
            address = address,
            latitude = latitude,
            longitude = longitude,
            topPadding = topPadding + SpacingM,
            onMyLocationClick = {
                // Falls back to the pick-up point while the user's location is not known yet
                val pos = userLocation ?: pickUpLocationPoint
                mapView.centerCameraOnPoint(pos)
            },
            onPickupLocationClick = { mapView.centerCameraOnPoint(pickUpLocationPoint) },
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}

@Composable
fun PickupLocationOverlay(
    address: String,
    latitude: Double,
    longitude: Double,
    topPadding: Dp,
    onMyLocationClick: () -> Unit,
    onPickupLocationClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier.fillMaxWidth()) {
        // With topPadding 40dp the band is 55dp tall: solid colour for the first 40dp, then a 15dp
        // fade to transparent.
        TopGradient(15.dp + topPadding, topPadding, MaterialTheme.colors.background)
        PickupLocationActions(
            Modifier.padding(20.dp).align(Alignment.End),
            address,
            latitude,
            longitude,
            onMyLocationClick,
            onPickupLocationClick
        )
    }
}

@Composable
fun PickupLocationActions(
    modifier: Modifier = Modifier,
    address: String,
    latitude: Double,
    longitude: Double,
    onMyLocationClick: () -> Unit,
    onPickupLocationClick: () -> Unit
) {
    // Stacked top to bottom as external maps, recentre on pick-up, recentre on user, each 8dp
    // apart.
    Column(modifier) {
        OpenInMapsButton(address, latitude, longitude)
        Spacer(Modifier.height(8.dp))
        CenterPickupButton(onPickupLocationClick)
        Spacer(Modifier.height(8.dp))
        MyLocationButton(onMyLocationClick)
    }
}

@Composable
fun OpenInMapsButton(address: String, latitude: Double, longitude: Double, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    IconButton(
        onClick = {
            // Opens the address in the Google Maps app
            val uri = Uri.parse("geo:0,0?q=" + URLEncoder.encode(address, "UTF-8") + "@" + latitude + "," + longitude)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setPackage("com.google.android.apps.maps")
            ContextCompat.startActivity(context, intent, null)
        },
        modifier = modifier.size(48.dp)
    ) {
        Icon(Icons.Default.Place, contentDescription = null)
    }
}

@Composable
fun TopGradient(height: Dp, gradientStart: Dp, color: Color) {
    // The dp start is converted to pixels because the brush works in the canvas's pixel
    // coordinates.
    val startY = with(LocalDensity.current) { gradientStart.toPx() }
    // Solid color down to gradientStart, then fading out to transparent
    val brush = Brush.verticalGradient(listOf(color, Color.Transparent), startY = startY)
    Canvas(Modifier.fillMaxWidth().height(height)) {
        drawRect(brush)
    }
}
