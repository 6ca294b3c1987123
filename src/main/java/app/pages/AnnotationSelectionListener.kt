/*
 * Switches a map marker's icon between a selected and an unselected drawable whenever the
 * annotation manager reports a selection change. Each callback builds a fresh drawable from its
 * factory, converts it to a bitmap, sets it on the annotation and then hands the annotation back
 * to the manager.
 */
package app.pages

import android.content.Context
import android.graphics.drawable.Drawable
import app.ui.state.toBitmap
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationInteractionListener
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager

internal class AnnotationSelectionListener(
    private val unselectedIconFactory: (Context) -> Drawable,
    private val context: Context,
    private val annotationManager: PointAnnotationManager,
    private val selectedIconFactory: (Context) -> Drawable
) : OnPointAnnotationInteractionListener {
    override fun onDeselectAnnotation(
        annotation: PointAnnotation
    ) {
        annotation.setIconImageBitmap(
            toBitmap(unselectedIconFactory(context))
        )
        // The new icon shows on the map only after the manager receives the updated annotation.
        annotationManager.update(
            annotation
        )
    }

    override fun onSelectAnnotation(
        annotation: PointAnnotation
    ) {
        annotation.setIconImageBitmap(
            toBitmap(selectedIconFactory(context))
        )
        annotationManager.update(
            annotation
        )
    }
}
