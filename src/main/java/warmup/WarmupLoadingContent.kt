/*
 * Renders the shared LoadingIndicator, taking no parameters and holding no state.
 */
package warmup

import androidx.compose.runtime.Composable
import co.velratix.rider.handover.warmup.LoadingIndicator

@Composable
fun WarmupLoadingContent() = LoadingIndicator()
