package app.pages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapInitOptions
import com.mapbox.maps.MapView

/**
 * A map view kept across recompositions for one [key]: a new key makes a new view, whose camera
 * is set from [cameraOptions] before [onMapReady] runs on it.
 */
@Composable
fun rememberMapViewWithLifecycle(
    key: String,
    cameraOptions: CameraOptions.Builder,
    onMapReady: MapView.() -> Unit = {},
): MapView {
    val context = LocalContext.current
    return remember(key) {
        MapView(context, MapInitOptions(context)).apply {
            getMapboxMap().setCamera(cameraOptions.build())
            onMapReady()
        }
    }
}
