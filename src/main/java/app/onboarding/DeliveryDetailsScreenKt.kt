/*
 * Shows delivery details as a scaffold with a title, an up action and a lazy column. The column's
 * items come from the view model's state flow, collected here as Compose State.
 */
package app.onboarding

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.help.SpacingMedium
import app.ui.ScaffoldWithTopBarAndLazyColumn
import co.velratix.rider.handover.warmup.DeliveryDetailsViewModel

@Composable
fun DeliveryDetailsScreen(
    deliveryDetailsViewModel: DeliveryDetailsViewModel = viewModel(),
    onNavigationUp: () -> Unit,
) {
    val handoverDetailsState = deliveryDetailsViewModel.getStateFlow().collectAsState()
    Surface {
        // Keyed on the State object rather than its value, so the content object survives item
        // updates; LazyListContent reads the current value each time the list is built.
        val lazyListLambda = remember(handoverDetailsState) {
            LazyListContent(handoverDetailsState)
        }
        ScaffoldWithTopBarAndLazyColumn(
            title = DeliveryDetailsSingletons.titleLambda,
            onComplete = onNavigationUp,
            horizontalAlignment = Alignment.Start,
            contentPadding = Modifier.padding(horizontal = SpacingMedium),
            content =
            lazyListLambda,
        )
    }
}
