/*
 * Builds the Compose pieces of a location screen: a square Mapbox map centred on a coordinate with
 * a fixed pin drawn over it, a text field for extra instructions, and a card that stacks a header
 * above that field. The map view is created through MapUtils with an unbuilt camera options
 * builder. It is then wrapped in AndroidView, whose update step re-applies the same camera.
 */
package app.pages

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.help.SheetShape
import app.help.SpacingM
import app.help.SpacingMedium
import app.help.SpacingS
import app.repair.location.LatLng
import app.repair.location.Location2
import co.velratix.rider.R
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.logo.logo

@Composable
internal fun LocationMap(
    latLon: LatLng,
    interactive: Boolean = false,
) {
    val density = LocalDensity.current
    // Compose spacing is in dp, while Mapbox EdgeInsets takes pixels, so SpacingM is converted
    // with the current density.
    val padding = with(density) {
        SpacingM.toPx()
    }
    // Point takes longitude first, the reverse of LatLng's field order.
    val point = Point.fromLngLat(latLon.lng, latLon.lat)
    // Left unbuilt because MapUtils.mapView takes the builder; zoom 14 and top-only padding match
    // the camera set again in update below.
    val options = CameraOptions.Builder()
        .center(point)
        .zoom(14.0)
        .padding(EdgeInsets(padding.toDouble(), .0, .0, .0))

    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .aspectRatio(1f, true)
            .background(MaterialTheme.colorScheme.primary),
        contentAlignment = Alignment.Center
    ) {
        // The trailing lambda configures the new view's plugins: gestures depend on interactive,
        // and the logo and attribution are switched off.
        val mapView = MapUtils.mapView(latLon, cameraOptionsBuilder = options) {
            gestures.updateSettings {
                // Non-interactive maps turn off gestures through MapUtils; interactive maps turn
                // off only scroll, rotate and pinch-to-zoom, and every other gesture setting keeps
                // its current value.
                if(!interactive) {
                    with(MapUtils) { disableGestures() }
                } else {
                    scrollEnabled = false
                    rotateEnabled = false
                    pinchToZoomEnabled = false
                }
            }

            logo.updateSettings {
                this.enabled = false
            }

            attribution.updateSettings {
                this.enabled = false
            }
        }

        // The factory hands back the view built above; update sets centre, zoom and padding again,
        // so the camera returns to the same point whenever update runs.
        AndroidView(factory = { mapView }, update = {
            with(it.getMapboxMap()) {
                CameraOptions.Builder()
                    .center(point)
                    .zoom(14.0)
                    .padding(EdgeInsets(padding.toDouble(), .0, .0, .0))
                    .build()
                    .let { setCamera(it) }
            }
        })

        // The pin is an image over the map, not a map marker, so it stays fixed while the map
        // moves. Its top padding of SpacingM lowers it by half that amount inside the centred Box,
        // matching the drop in the map's focal point from the camera's top padding of the same
        // size.
        Image(painterResource(id = R.drawable.map_pin), contentDescription = null, modifier = Modifier.padding(top = SpacingM))
    }
}

/**
 * Keeps no state of its own: each edit goes to onAdditionalInstructions, so the text only changes
 * when the caller passes the new value back. The Next key hides the keyboard instead of moving
 * focus.
 */
@Composable
fun AdditionalInstructionsField(
    additionalInstructions: String,
    onAdditionalInstructions: (String) -> Unit,
    additionalInstructionsLabel: String
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    OutlinedTextField(
        value = additionalInstructions,
        onValueChange = { onAdditionalInstructions(it) },
        modifier = Modifier
            .fillMaxWidth()
            .height(84.dp)
            .padding(horizontal = SpacingMedium),
        label = { Text(additionalInstructionsLabel) },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(onNext = {
            keyboardController?.hide()
        }),
        shape = SheetShape,
        colors = OutlinedTextFieldDefaults.colors()
    )
}

/**
 * Header, an SpacingS gap, then the instructions field. The modifier applies only to the outer
 * Column, and the header gets the optional click handler and location.
 */
@Composable
internal fun LocationCard(
    modifier: Modifier = Modifier,
    locationTitle: String,
    location: Location2? = null,
    onHeaderClick: (() -> Unit)? = null,
    additionalInstructions: String,
    onAdditionalInstructions: (String) -> Unit,
    additionalInstructionsLabel: String,
) {
    Column(
        modifier = modifier
    ) {
        LocationHeader.showHeader(locationTitle, onHeaderClick, location)

        Spacer(modifier = Modifier.height(SpacingS))

        AdditionalInstructionsField(
            additionalInstructions,
            onAdditionalInstructions,
            additionalInstructionsLabel
        )
    }
}
