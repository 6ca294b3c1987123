/*
 * A ripple theme that always returns the color given at construction. It chooses the ripple alpha
 * set from the current configuration's night-mode bits. Both methods wrap their work in a
 * replaceable group, so the composer's group structure stays balanced across calls.
 */
package app.ui;

import android.content.res.Configuration;

import graphics.ComposeColor;

import ripple.RippleAlpha;
import ripple.RippleTheme;

import runtime.ComposeDefaultsHolder;
import runtime.Composer;
import runtime.ComposerKt;

public final class ThemeColorProvider implements RippleTheme {
    public final long color;

    public ThemeColorProvider(long color) {
        this.color = color;
    }

    @Override
    public final long resolveColor(Composer composer) {
        long resolved;
        // The group must be closed by endReplaceableGroup before returning. Otherwise the
        // composer's start and end calls no longer pair up.
        composer.startReplaceableGroup(-1818418316);
        resolved = this.color;
        ComposeDefaultsHolder defaultsHolder = ComposerKt.DEFAULTS_HOLDER;
        composer.endReplaceableGroup();
        return resolved;
    }

    @Override
    public final RippleAlpha resolveBrush(Composer composer) {
        RippleAlpha brush;
        composer.startReplaceableGroup(1120257913);
        // Example: a uiMode of 0x21 masks to 0x20 (32), so the light flag passed to
        // defaultRippleAlpha is false and the dark-theme alpha values are chosen.
        ComposeDefaultsHolder defaultsHolder = ComposerKt.DEFAULTS_HOLDER;
        // Light theme unless the configuration's night-mode bits say "night"
        brush = RippleTheme.Defaults.defaultRippleAlpha(ComposeColor.DEFAULT,
                !((((Configuration) composer.consume(androidx.compose.ui.platform.w0_2.a_8)).uiMode & 0x30) == 32));
        composer.endReplaceableGroup();
        return brush;
    }
}
