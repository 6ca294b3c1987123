/*
 * Lambda that turns on scrolling, rotating and pinch zoom for map gestures.
 */
package app.telrimex.ui

import com.mapbox.maps.plugin.gestures.generated.GesturesSettings

internal val EnableGesturesSettings: GesturesSettings.() -> Unit = {
  scrollEnabled = true
  rotateEnabled = true
  pinchToZoomEnabled = true
}
