/*
 * Hands back the MapView given at construction on every call, ignoring the supplied context.
 */
package app.onboarding

import android.content.Context
import com.mapbox.maps.MapView

class MapViewFactory(
    private val mapView: MapView,
) : Function1<Context, MapView> {
    override fun invoke(context: Context): MapView = mapView
}
