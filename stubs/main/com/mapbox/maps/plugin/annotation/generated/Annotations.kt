// Stand-in for the Mapbox Maps SDK v10 point and circle annotation managers (not served): they
// keep the markers that the app creates, updates and deletes, and call its click and selection
// listeners.
package com.mapbox.maps.plugin.annotation.generated

import android.graphics.Bitmap
import com.google.gson.JsonElement
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.AnnotationPlugin

fun interface OnPointAnnotationClickListener {
    fun onAnnotationClick(annotation: PointAnnotation): Boolean
}

interface OnPointAnnotationInteractionListener {
    fun onSelectAnnotation(annotation: PointAnnotation)
    fun onDeselectAnnotation(annotation: PointAnnotation)
}

class PointAnnotationOptions {
    var point: Point? = null
    var iconImage: Bitmap? = null
    var iconAnchor: IconAnchor? = null
    var data: JsonElement? = null
    fun withPoint(point: Point) = apply { this.point = point }
    fun withIconImage(bitmap: Bitmap) = apply { iconImage = bitmap }
    fun withIconAnchor(anchor: IconAnchor) = apply { iconAnchor = anchor }
    fun withData(data: JsonElement) = apply { this.data = data }
}

class PointAnnotationManager internal constructor() {
    private var nextId = 0L
    private val clickListeners = mutableListOf<OnPointAnnotationClickListener>()
    private val interactionListeners = mutableListOf<OnPointAnnotationInteractionListener>()
    val annotations = mutableListOf<PointAnnotation>()

    /**
     * The icon anchor set on the options is dropped here, while the SDK keeps it on the annotation
     * as its iconAnchor.
     */
    fun create(options: PointAnnotationOptions): PointAnnotation =
        PointAnnotation(nextId++, options.point, options.iconImage, options.data).also { annotations += it }

    fun update(annotation: PointAnnotation) {
        val index = annotations.indexOfFirst { it.id == annotation.id }
        if (index >= 0) annotations[index] = annotation
    }

    fun delete(annotation: PointAnnotation) {
        annotations.removeAll { it.id == annotation.id }
    }

    fun deleteAll() = annotations.clear()

    /** Toggles the selection of the annotation, as a tap on it does. */
    fun selectAnnotation(annotation: PointAnnotation) {
        annotation.setSelected(!annotation.isSelected)
        interactionListeners.toList().forEach {
            if (annotation.isSelected) it.onSelectAnnotation(annotation) else it.onDeselectAnnotation(annotation)
        }
    }

    /** A tap on the annotation: the click listeners hear it. */
    fun click(annotation: PointAnnotation) = clickListeners.toList().any { it.onAnnotationClick(annotation) }

    fun addClickListener(listener: OnPointAnnotationClickListener) = clickListeners.add(listener)
    fun removeClickListener(listener: OnPointAnnotationClickListener) = clickListeners.remove(listener)
    fun addInteractionListener(listener: OnPointAnnotationInteractionListener) = interactionListeners.add(listener)
    fun removeInteractionListener(listener: OnPointAnnotationInteractionListener) = interactionListeners.remove(listener)
}

class CircleAnnotation internal constructor(val id: Long, var point: Point?, var circleRadius: Double?, var circleColorInt: Int?)

class CircleAnnotationOptions {
    var point: Point? = null
    var circleRadius: Double? = null
    var circleColor: Int? = null
    fun withPoint(point: Point) = apply { this.point = point }
    fun withCircleRadius(radius: Double) = apply { circleRadius = radius }
    fun withCircleColor(color: Int) = apply { circleColor = color }
}

class CircleAnnotationManager internal constructor() {
    private var nextId = 0L
    val annotations = mutableListOf<CircleAnnotation>()

    fun create(options: CircleAnnotationOptions) =
        CircleAnnotation(nextId++, options.point, options.circleRadius, options.circleColor).also { annotations += it }

    fun update(annotation: CircleAnnotation) {
        val index = annotations.indexOfFirst { it.id == annotation.id }
        if (index >= 0) annotations[index] = annotation
    }

    fun delete(annotation: CircleAnnotation) {
        annotations.removeAll { it.id == annotation.id }
    }

    fun deleteAll() = annotations.clear()
}

/**
 * The config is ignored here, while the SDK uses its belowLayerId to place the manager's layer
 * below that layer.
 */
fun AnnotationPlugin.createPointAnnotationManager(annotationConfig: AnnotationConfig? = null) = PointAnnotationManager().also { annotationManagers += it }

fun AnnotationPlugin.createCircleAnnotationManager(annotationConfig: AnnotationConfig? = null) = CircleAnnotationManager().also { annotationManagers += it }
