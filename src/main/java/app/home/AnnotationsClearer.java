/*
 * Disposal handle for a Compose effect: when the effect is disposed, it removes every point
 * annotation from the held manager.
 */
package app.home;

import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager;

import androidx.compose.runtime.DisposableEffectResult;

public final class AnnotationsClearer implements DisposableEffectResult {
    public final PointAnnotationManager manager;

    public AnnotationsClearer(PointAnnotationManager pointAnnotationManager) {
        this.manager = pointAnnotationManager;
    }

    @Override
    public final void dispose() {
        this.manager.deleteAll();
    }
}
