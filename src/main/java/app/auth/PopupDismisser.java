/*
 * Compose disposal handle that hides the software keyboard when the effect is disposed; a null
 * controller is tolerated, and dispose then does nothing.
 */
package app.auth;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class PopupDismisser implements DisposableEffectResult {
    public final SoftwareKeyboardController popup;

    public PopupDismisser(SoftwareKeyboardController popup) {
        this.popup = popup;
    }

    @Override
    public final void dispose() {
        SoftwareKeyboardController popup = this.popup;
        if (popup != null) {
            popup.hide();
        }
    }
}
