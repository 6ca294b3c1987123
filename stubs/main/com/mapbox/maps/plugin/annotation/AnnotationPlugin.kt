// Stand-in for the Mapbox Maps SDK v10 annotation plugin (not served): hands out the annotation
// managers of a map view and keeps them until they are removed.
package com.mapbox.maps.plugin.annotation

import com.mapbox.maps.MapView

class AnnotationConfig(val belowLayerId: String? = null)

class AnnotationPlugin internal constructor() {
    val annotationManagers = mutableListOf<Any>()

    fun removeAnnotationManager(annotationManager: Any) {
        annotationManagers.remove(annotationManager)
    }
}

val MapView.annotations: AnnotationPlugin
    get() = plugin("annotations") { AnnotationPlugin() }
