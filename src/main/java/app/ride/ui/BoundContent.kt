/*
 * Wraps fixed map arguments as a no-argument composable, so StationMapView can go wherever a
 * content lambda is expected.
 */
package app.ride.ui

import androidx.compose.runtime.Composable
import app.pages.PositionAndZoom
import co.velratix.rider.inactive.StationMapView

class BoundContent(
    private val item: PositionAndZoom,
    private val tag: Int?,
    private val spacing: Float,
    private val flags: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Fields map one-to-one: item to pin, tag to tier, spacing to radiusMeters, flags to
        // delivered.
        StationMapView(
            pin = item,
            tier = tag,
            radiusMeters = spacing,
            delivered = flags
        )
    }
}
