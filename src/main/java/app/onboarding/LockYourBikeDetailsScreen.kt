/*
 * Shows a scrolling list of lock-your-bike instructions built from the view model's item list,
 * with a back action handed to the scaffold. The view model's items flow is collected as state, so
 * each new emission recomposes the list. Each item's subtype chooses what is drawn: a large or
 * medium text style, an image loaded from a URL, or an empty gap whose height is one of three
 * spacing constants. A fixed gap always closes the list.
 */
package app.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.help.SpacingM
import app.help.SpacingMedium
import app.help.SpacingXL
import app.help.SpacingXXL
import app.ui.ScaffoldWithTopBarAndLazyColumn
import co.velratix.rider.handover.warmup.LockYourBikeDetailsViewModel
import co.velratix.rider.handover.warmup.LockYourBikeDetailsViewModel.LockBikeItem
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import app.onboarding.items

@Composable
fun lockYourBikeDetailsScreen(
    model: LockYourBikeDetailsViewModel = viewModel(),
    onNavigationUp: () -> Unit,
) {
    // Re-reading warmupState.value inside the list body ties recomposition to new emissions of
    // model.items.
    val warmupState = model.items.collectAsState()
    Surface {
        // Horizontal padding is applied to the whole scaffold, so every item, images included, is
        // inset by the same amount.
        ScaffoldWithTopBarAndLazyColumn(
            title = PageSingletons.titleLambda,
            onNavigationUp = onNavigationUp,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(horizontal = SpacingMedium),
        ) {
            // Adding a LockBikeItem subtype means adding a branch here, since every case draws
            // something different.
            items(warmupState.value) { item ->
                when (item) {
                    is LockBikeItem.Title -> Text(item.text, style = MaterialTheme.typography.titleLarge)
                    is LockBikeItem.Body -> Text(item.text, style = MaterialTheme.typography.titleMedium)
                    is LockBikeItem.Image -> {
                        val context = LocalContext.current
                        // The request is rebuilt on every recomposition of this item; crossfade
                        // fades the image in once it finishes loading.
                        val request = ImageRequest.Builder(context)
                            .data(item.url)
                            .crossfade(true)
                            .build()
                        // aspectRatio sets the height from the full width before the image
                        // arrives, so the slot keeps its size while loading.
                        Image(
                            painter = rememberAsyncImagePainter(request),
                            contentDescription = null, // decorative
                            modifier = Modifier.fillMaxWidth().aspectRatio(item.aspectRatio),
                        )
                    }
                    is LockBikeItem.TitleSpacer -> Spacer(Modifier.height(SpacingM))
                    is LockBikeItem.Divider -> Spacer(Modifier.height(SpacingXL))
                    is LockBikeItem.Separator -> Spacer(Modifier.height(SpacingXXL))
                }
            }
            // Trailing 24dp gap, so the last item does not sit flush against the bottom edge.
            item { Spacer(modifier = Modifier.height(24.dp)) }
        }
    }
}
