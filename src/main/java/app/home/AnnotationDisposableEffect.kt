/*
 * Serves as a DisposableEffect body that does nothing on entry and returns an AnnotationsClearer
 * for the given manager as its disposal result.
 */
package app.home

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager

internal class AnnotationDisposableEffect(private val manager: PointAnnotationManager) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = AnnotationsClearer(manager)
}
