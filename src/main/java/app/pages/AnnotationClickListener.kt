/*
 * Maps a tapped map marker back to its position in the location list by matching the marker's data
 * string against location ids, then writes that index into shared Compose state.
 */
package app.pages

import androidx.compose.runtime.MutableState
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationClickListener
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation

internal class AnnotationClickListener(
    private val locations: List<LocationPickerLocation>,
    private val scrollToIndex: MutableState<Int?>,
) : OnPointAnnotationClickListener {
    override fun onAnnotationClick(
        annotation: PointAnnotation,
    ): Boolean {
        val id = annotation.getData()?.asString

        // Yields -1 when no location id equals the marker's data, including when the marker
        // carries no data at all.
        val clickedIndex = locations.indexOfFirst {
            it.id == id
        }

        scrollToIndex.value = clickedIndex

        return true
    }
}
