/*
 * Compose disposal handle for a map gesture subscription: when the effect leaves composition,
 * dispose unregisters the stored move listener from the map's gestures plugin.
 */
package addresslocator.state;

import com.mapbox.maps.MapView;
import com.mapbox.maps.plugin.gestures.GesturesUtils;

import androidx.compose.runtime.DisposableEffectResult;

public final class MapMoveListenerHandle implements DisposableEffectResult {
    public final MapView mapView;

    public final MapMoveListener moveListener;

    public MapMoveListenerHandle(
        final MapView mapView,
        final MapMoveListener moveListener
    ) {
        this.mapView = mapView;
        this.moveListener = moveListener;
    }

    @Override
    public final void dispose() {
        // Removes this listener object only; other move listeners on the map stay registered.
        GesturesUtils.getGestures(this.mapView).removeOnMoveListener(this.moveListener);
    }
}
