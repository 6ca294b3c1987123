package app.auth;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.ui.platform.p4_2;

/**
 * Hides the popup when the effect is disposed.
 */
public final class PopupDismisser implements DisposableEffectResult {
    public final p4_2 popup;

    public PopupDismisser(p4_2 popup) {
        this.popup = popup;
    }

    @Override
    public final void dispose() {
        p4_2 popup = this.popup;
        // popup may be null; dispose then does nothing.
        if (popup != null) {
            popup.hide();
        }
    }
}
