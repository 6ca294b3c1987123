// Stand-in for the Mapbox Maps SDK v10 map state (not served): keeps the camera and the bounds
// that the app sets and answers the camera questions it asks from the view's size. Draws nothing.
package com.mapbox.maps

import com.mapbox.geojson.Geometry
import com.mapbox.geojson.LineString
import com.mapbox.geojson.MultiPoint
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon

class MapInitOptions(
    val context: android.content.Context,
    val cameraOptions: CameraOptions? = null,
    val textureView: Boolean = false,
    val styleUri: String? = null,
)

data class EdgeInsets(val top: Double, val left: Double, val bottom: Double, val right: Double)

data class Size(val width: Float, val height: Float)

data class ScreenCoordinate(val x: Double, val y: Double)

data class CameraState(val center: Point, val padding: EdgeInsets, val zoom: Double, val bearing: Double, val pitch: Double)

class CameraOptions private constructor(
    val center: Point?,
    val padding: EdgeInsets?,
    val zoom: Double?,
    val bearing: Double?,
    val pitch: Double?,
) {
    class Builder {
        private var center: Point? = null
        private var padding: EdgeInsets? = null
        private var zoom: Double? = null
        private var bearing: Double? = null
        private var pitch: Double? = null
        fun center(center: Point?) = apply { this.center = center }
        fun padding(padding: EdgeInsets?) = apply { this.padding = padding }
        fun zoom(zoom: Double?) = apply { this.zoom = zoom }
        fun bearing(bearing: Double?) = apply { this.bearing = bearing }
        fun pitch(pitch: Double?) = apply { this.pitch = pitch }
        fun build() = CameraOptions(center, padding, zoom, bearing, pitch)
    }
}

class CameraBoundsOptions private constructor(val minZoom: Double?, val maxZoom: Double?) {
    class Builder {
        private var minZoom: Double? = null
        private var maxZoom: Double? = null
        fun minZoom(minZoom: Double?) = apply { this.minZoom = minZoom }
        fun maxZoom(maxZoom: Double?) = apply { this.maxZoom = maxZoom }
        fun build() = CameraBoundsOptions(minZoom, maxZoom)
    }
}

class MapboxMap internal constructor(private val view: MapView, initial: CameraOptions?) {
    var cameraState = CameraState(Point.fromLngLat(0.0, 0.0), EdgeInsets(0.0, 0.0, 0.0, 0.0), 0.0, 0.0, 0.0)
        private set
    var bounds: CameraBoundsOptions? = null
        private set

    init {
        initial?.let { setCamera(it) }
    }

    fun setCamera(options: CameraOptions) {
        val zoom = options.zoom?.let { z -> z.coerceIn(bounds?.minZoom ?: z, bounds?.maxZoom ?: z) }
        cameraState = CameraState(
            options.center ?: cameraState.center,
            options.padding ?: cameraState.padding,
            zoom ?: cameraState.zoom,
            options.bearing ?: cameraState.bearing,
            options.pitch ?: cameraState.pitch,
        )
    }

    fun setBounds(options: CameraBoundsOptions) {
        bounds = options
    }

    fun getSize() = Size(view.width.toFloat(), view.height.toFloat())

    /** The camera centred on the middle of the points' bounding box. */
    fun cameraForCoordinates(coordinates: List<Point>, padding: EdgeInsets? = null, bearing: Double? = null, pitch: Double? = null): CameraOptions {
        // The SDK also picks the zoom that fits the points inside the padding; this stub sets only
        // the centre, so the zoom stays as it was.
        val builder = CameraOptions.Builder().padding(padding).bearing(bearing).pitch(pitch)
        if (coordinates.isEmpty()) return builder.build()
        val lng = coordinates.map { it.longitude() }
        val lat = coordinates.map { it.latitude() }
        return builder.center(Point.fromLngLat((lng.min() + lng.max()) / 2, (lat.min() + lat.max()) / 2)).build()
    }

    fun cameraForGeometry(geometry: Geometry, padding: EdgeInsets? = null, bearing: Double? = null, pitch: Double? = null): CameraOptions {
        // Other types, such as multipolygons, give no points and so no centre, where the SDK fits
        // any geometry.
        val points = when (geometry) {
            is Point -> listOf(geometry)
            is Polygon -> geometry.coordinates().flatten()
            is LineString -> geometry.coordinates()
            is MultiPoint -> geometry.coordinates()
            else -> emptyList()
        }
        return cameraForCoordinates(points, padding, bearing, pitch)
    }

    /** Where the point is on the view, with the camera centre in the middle of the view. */
    fun pixelForCoordinate(point: Point): ScreenCoordinate {
        // The SDK projects with Web Mercator and takes bearing and pitch into account; here both
        // axes scale linearly by 256·2^zoom/360 pixels a degree, about 0.71 at zoom 0.
        val scale = 256.0 * Math.pow(2.0, cameraState.zoom) / 360.0
        return ScreenCoordinate(
            view.width / 2.0 + (point.longitude() - cameraState.center.longitude()) * scale,
            view.height / 2.0 - (point.latitude() - cameraState.center.latitude()) * scale,
        )
    }
}
