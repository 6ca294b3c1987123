/*
 * A composable that fills the modifier and the color from defaults when the matching defaultFlags
 * bit is set, then passes both to androidx.compose.material3.x0_2.a. Each parameter's change bits
 * are folded into flags, so the whole body can be skipped when nothing changed. A LockTintedBox is
 * stored as the restart block so the function can run again on recomposition.
 */
package app.ui;

import app.help.RiderThemeKt;

import runtime.ComposeDefaultsHolder;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ComposerKt;
import runtime.ScopeUpdateScope;

public final class DanceLockSliderKt2 {
    public static final void DanceLockSlider(int changed, int defaultFlags, long color, Composer composer, androidx.compose.ui.e_2 modifier) {
        ComposerImpl restartComposer = composer.startRestartGroup(-1173105474);
        // Bit 1 of defaultFlags marks the modifier as omitted and bit 2 marks the color as
        // omitted. An omitted modifier gets change state 6 ORed in.
        int modifierDefault = defaultFlags & 1;
        int flags;
        androidx.compose.ui.e_2 resolvedModifier;
        // Compose change/default bookkeeping around the material3 call
        if (modifierDefault != 0) {
            flags = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 14) == 0) {
            resolvedModifier = modifier;
            flags = changed | ((restartComposer.changed(modifier) ? 4 : 2));
        } else {
            resolvedModifier = modifier;
            flags = changed;
        }
        if ((changed & 112) == 0) {
            if (((defaultFlags & 2) == 0) && restartComposer.changedLong(color)) {
                flags |= 32;
            } else {
                flags |= 16;
            }
        }
        // 91 masks the force bit and both parameters' change bits. A result of 18 means the
        // modifier is unchanged (2) and the color is unchanged (16), so when skipping is allowed
        // the previous output is reused.
        if (((flags & 91) == 18) && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaultFlags & 2) != 0) {
                    // -113 clears bits 16 to 64, so a defaulted color is not passed on as a
                    // caller-supplied change.
                    flags &= -113;
                }
            } else {
                resolvedModifier = modifierDefault != 0 ? androidx.compose.ui.e_2.a_2.c : resolvedModifier;
                if ((defaultFlags & 2) != 0) {
                    // The color is read from the theme only on this path. When bit 1 of changed is
                    // set and the defaults are still valid, the earlier branch keeps the color
                    // instead.
                    color = RiderThemeKt.riderColorsFromLocal(restartComposer).tintColor;
                    flags &= -113;
                }
            }
            restartComposer.endDefaults();
            ComposeDefaultsHolder defaultsHolder = ComposerKt.DEFAULTS_HOLDER;
            // (flags & 14) keeps the modifier bits in slot 0. (flags << 3) & 896 moves the color
            // bits from 16–64 to 128–512, the slot of the callee's third argument. The trailing 2
            // marks the second argument, the 0.0f, as defaulted.
            androidx.compose.material3.x0_2.a(resolvedModifier, 0.0f, color, restartComposer, (flags & 14) | ((flags << 3) & 896), 2);
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            // Built from the original changed and defaultFlags but with the resolved color and
            // modifier, so a restart does not resolve the defaults again.
            updateScope.block = new LockTintedBox(changed, defaultFlags, color, resolvedModifier);
        }
    }
}
