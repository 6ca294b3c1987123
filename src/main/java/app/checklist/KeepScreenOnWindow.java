/*
 * Wraps a window as a disposable effect handle: disposing it clears the keep-screen-on flag on
 * that window.
 */
package app.checklist;

import android.view.Window;

import app.effects.EffectHandle;

public final class KeepScreenOnWindow implements EffectHandle {
    public final Window window;

    public KeepScreenOnWindow(Window window) {
        this.window = window;
    }

    @Override
    public final void dispose() {
        Window window = this.window;
        // A null window makes dispose a no-op.
        if (window != null) {
            // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            window.clearFlags(128);
        }
    }
}
