/*
 * Location consumer that forwards only position updates to a callback and ignores bearing and
 * animator changes.
 */
package app.telrimex.ui

import android.animation.ValueAnimator
import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.locationcomponent.LocationConsumer

class LocationUpdateForwarder(private val onUserLocationUpdated: (Point) -> Unit) :
  LocationConsumer {
  override fun onBearingUpdated(vararg bearing: Double, options: (ValueAnimator.() -> Unit)?) {
  }

  override fun onLocationUpdated(vararg location: Point, options: (ValueAnimator.() -> Unit)?) {
    // When several points arrive in one call, only the last one is passed on; an empty array makes
    // last() throw.
    onUserLocationUpdated(location.last())
  }

  override fun onPuckBearingAnimatorDefaultOptionsUpdated(options: ValueAnimator.() -> Unit) {
  }

  override fun onPuckLocationAnimatorDefaultOptionsUpdated(options: ValueAnimator.() -> Unit) {
  }
}
