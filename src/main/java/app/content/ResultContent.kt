/*
 * Chooses what to draw behind the content from the kind of background in the state: a map preview
 * at a point, an image loaded from a URL, or nothing at all.
 */
package app.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.velratix.rider.handover.telrimex.TelriMexState
import app.telrimex.ui.MapLocationPreview

@Composable
fun showResult(
    background: TelriMexState.Background,
    zoom: Float,
    modifier: Modifier = Modifier
) {
    // Only the map branch uses zoom; both drawing branches receive the caller's modifier
    // unchanged.
    when (background) {
        is TelriMexState.Background.MapBackground -> {
            MapLocationPreview(
                latitude = background.latitude,
                longitude = background.longitude,
                address = background.address,
                fineLocationPermissionIsGranted = background.fineLocationPermissionIsGranted,
                zoom = zoom,
                modifier = modifier
            )
        }
        is TelriMexState.Background.ImageBackground -> {
            showImage(
                modifier = modifier,
                imageUrl = background.imageUrl
            )
        }
        TelriMexState.Background.EmptyBackground -> {
            // Nothing is drawn for an empty background
        }
    }
}
