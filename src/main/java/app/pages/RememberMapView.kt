package app.pages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapInitOptions
import com.mapbox.maps.MapView

/**
 * A map view kept across recompositions; its camera is set from [cameraOptions] whenever
 * [positionAndZoom] or [heightPx] change, then [onMap] is called with it.
 */
@Composable
fun rememberMapView(
    positionAndZoom: PositionAndZoom,
    heightPx: Int?,
    cameraOptions: CameraOptions.Builder,
    onMap: (MapView) -> Unit,
): MapView {
    val context = LocalContext.current
    val mapView = remember { MapView(context, MapInitOptions(context)) }
    remember(positionAndZoom, heightPx) {
        mapView.getMapboxMap().setCamera(cameraOptions.build())
        onMap(mapView)
    }
    return mapView
}
