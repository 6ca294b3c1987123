/*
 * Composition local for a VisibilityListener; without a provider, reading it throws through
 * KeepScreenOnDefault.
 */
package app.help

import androidx.compose.runtime.staticCompositionLocalOf

val LocalKeepScreenOn = staticCompositionLocalOf<VisibilityListener>(KeepScreenOnDefault)
