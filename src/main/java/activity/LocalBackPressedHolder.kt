/*
 * Declares the composition local that BackHandler reads first for its dispatcher owner; it reads
 * null unless a provider supplies one.
 */
package activity

import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.compositionLocalOf

internal object LocalBackPressedHolder {
    val LocalOnBackPressedDispatcherOwner = compositionLocalOf<OnBackPressedDispatcherOwner?> { null }
}
