/*
 * Renders one entry of the onboarding item list by index. Titles and body text use two text
 * styles, string lists become bullet rows, and images load from the item's url through Coil. Each
 * entry is followed by fixed spacing and a spacer sized by the navigation bar inset.
 */
package app.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.help.SpacingM
import co.velratix.rider.handover.warmup.DeliveryDetailsViewModel
import androidx.compose.foundation.layout.navigationBarsPadding

class DeliveryItemsContent(
    private val deliveryItems: List<DeliveryDetailsViewModel.OnboardingItem>,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // index comes from the lazy list and must lie within deliveryItems, or the lookup throws
        // IndexOutOfBoundsException.
        val handoverItem = deliveryItems[index]
        when (handoverItem) {
            is DeliveryDetailsViewModel.OnboardingItem.Title -> {
                Text(handoverItem.text, style = MaterialTheme.typography.titleLarge)
            }

            is DeliveryDetailsViewModel.OnboardingItem.Body -> {
                Text(handoverItem.text, style = MaterialTheme.typography.titleMedium)
            }

            is DeliveryDetailsViewModel.OnboardingItem.ItemsList -> {
                // Each string becomes its own row holding a bullet and the text, each inset 10dp
                // from the start.
                Column {
                    handoverItem.items.forEach {
                        Row {
                            Text("•", Modifier.padding(start = 10.dp), style = MaterialTheme.typography.titleMedium)
                            Text(it, Modifier.padding(start = 10.dp), style = MaterialTheme.typography.titleMedium)
                        }
                    }
                }
            }

            is DeliveryDetailsViewModel.OnboardingItem.Image -> {
                // Coil loads handoverItem.url asynchronously and fades the image in once it
                // arrives.
                val imagePainter = coil.compose.rememberAsyncImagePainter(
                    coil.request.ImageRequest
                        .Builder(LocalContext.current)
                        .data(handoverItem.url)
                        .crossfade(true)
                        .build(),
                )
                // Height is the width divided by aspectRatio, so 1.5 on a 300dp row gives 200dp; a
                // ratio of zero or less makes the modifier throw.
                Image(
                    imagePainter,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(handoverItem.aspectRatio),
                )
            }

            else -> {}
        }
        // These spacers run for every item, including types the when ignores, so each entry gets
        // SpacingM plus a gap the height of the navigation bar inset.
        Spacer(Modifier.height(SpacingM))
        Spacer(modifier = Modifier.navigationBarsPadding())
    }
}
