package app.onboarding

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources2.StringResources
import co.velratix.rider.handover.warmup.DeliveryDetailsViewModel
import co.velratix.rider.handover.warmup.LockYourBikeDetailsViewModel
import kotlinx.coroutines.flow.StateFlow

/** The tips of the lock-your-bike page, under the name its screen reads. */
val LockYourBikeDetailsViewModel.items: StateFlow<List<LockYourBikeDetailsViewModel.LockBikeItem>>
    get() = stateSourceFlow

/** The items of the delivery details page, under the name its screen reads. */
fun DeliveryDetailsViewModel.getStateFlow(): StateFlow<List<DeliveryDetailsViewModel.OnboardingItem>> = stateSourceFlow

internal object DeliveryDetailsSingletons {
    /** The delivery details page's top-bar title. */
    val titleLambda: @Composable () -> Unit = { Text(stringResource(StringResources.onboarding_intro_the_delivery_title)) }
}

/** [ScaffoldWithTopBarAndLazyColumn] in the form the delivery details page calls it: [onComplete] goes back. */
@Composable
internal fun ScaffoldWithTopBarAndLazyColumn(
    title: @Composable () -> Unit,
    onComplete: () -> Unit,
    horizontalAlignment: Alignment.Horizontal,
    contentPadding: Modifier,
    content: LazyListScope.() -> Unit,
) = app.ui.ScaffoldWithTopBarAndLazyColumn(
    title = title,
    onNavigateUp = onComplete,
    horizontalAlignment = horizontalAlignment,
    modifier = contentPadding,
    content = content,
)

/** [app.ui.ButtonWithSubtitle] in the form the Bluetooth permission page calls it, its text named `title`. */
@Composable
internal fun ButtonWithSubtitle(modifier: Modifier = Modifier, title: String, onClick: () -> Unit) =
    app.ui.ButtonWithSubtitle(modifier = modifier, text = title, onClick = onClick)

/** The string of [res], in the form the lock advice page (WarmupContent.kt) asks for it. */
@Composable
internal fun stringResource(res: Int): String = androidx.compose.ui.res.stringResource(res)

/** [app.ui.OutlinedButton] in the form the lock advice page calls it: its fill and its border colour. */
@Composable
internal fun OutlinedButton(text: String, modifier: Modifier = Modifier, backgroundColor: Color, border: Color, onClick: () -> Unit) =
    app.ui.OutlinedButton(text = text, modifier = modifier, containerColor = backgroundColor, borderColor = border, onClick = onClick)

/** [app.ui.showVideoPlayer] in the form the lock advice video calls it: [content] stands where the video can't play. */
@Composable
internal fun showVideoPlayer(url: String, overlayGradientParams: Brush, content: @Composable () -> Unit) =
    app.ui.showVideoPlayer(url, overlay = overlayGradientParams, errorContent = content)
