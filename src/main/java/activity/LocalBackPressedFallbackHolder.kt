/*
 * Declares a composition local for a back-press dispatcher owner whose value is null unless a
 * provider supplies one.
 */
package activity

import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.compositionLocalOf

internal object LocalBackPressedFallbackHolder {
    val LocalOnBackPressedDispatcherOwnerFallback = compositionLocalOf<OnBackPressedDispatcherOwner?> { null }
}
