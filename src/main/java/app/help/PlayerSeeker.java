package app.help;

import functions.ColorTransform;

import graphics.ComposeColor;

public interface PlayerSeeker {
    /**
     * onEnd takes and returns ComposeColor, as its ColorTransform type arguments require.
     */
    void seekTo(long j, boolean z, ColorTransform<? super ComposeColor, ComposeColor> onEnd);
}
