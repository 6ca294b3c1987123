// Stand-in for the Mapbox Maps SDK v10 gesture settings (not served): plain flags.
package com.mapbox.maps.plugin.gestures.generated

class GesturesSettings {
    var rotateEnabled = true
    var pinchToZoomEnabled = true
    var scrollEnabled = true
    var simultaneousRotateAndPinchToZoomEnabled = true
    var pitchEnabled = true
    var scrollMode = 0
    var doubleTapToZoomInEnabled = true
    var doubleTouchToZoomOutEnabled = true
    var quickZoomEnabled = true
    var pinchToZoomDecelerationEnabled = true
    var rotateDecelerationEnabled = true
    var scrollDecelerationEnabled = true
    var pinchScrollEnabled = true
}
