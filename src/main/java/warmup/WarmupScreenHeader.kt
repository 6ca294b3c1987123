/*
 * Delegates to DateTimeError, handing it the back callback unchanged.
 */
package warmup

import androidx.compose.runtime.Composable
import co.velratix.rider.handover.warmup.DateTimeError

@Composable
fun WarmupScreenHeader(onBack: () -> Unit) = DateTimeError(onBack)
