/*
 * Disposal handle for a Compose effect: on dispose, it tells the held visibility listener that
 * visibility is now false.
 */
package app.home;

import app.help.VisibilityListener;

import androidx.compose.runtime.DisposableEffectResult;

public final class LocationTrackingStopper implements DisposableEffectResult {
    public final VisibilityListener tracker;

    public LocationTrackingStopper(VisibilityListener visibilityListener) {
        this.tracker = visibilityListener;
    }

    @Override
    public final void dispose() {
        this.tracker.onVisibilityChanged(false);
    }
}
