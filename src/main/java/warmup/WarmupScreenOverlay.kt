/*
 * Delegates to NoSlotsMessage, passing the back callback through unchanged.
 */
package warmup

import androidx.compose.runtime.Composable
import co.velratix.rider.handover.warmup.NoSlotsMessage

@Composable
fun WarmupScreenOverlay(onBack: () -> Unit) =
    NoSlotsMessage(onBack)
