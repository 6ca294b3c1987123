package addresslocator.state

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.ui.unit.Dp
import app.help.RiderTheme
import app.repair.location.ResolvedLocation
import co.velratix.rider.common.maps.addresslocator.AddressLocatorViewModel

// The address locator under the other forms its callers use.

/** The large spacing on the theme's spacing scale. */
val RiderTheme.spacing.SpacingL: Dp get() = app.help.SpacingL

/** The close icon of the locator's top bar. */
object LocationInputComposables {
    val closeIconContent: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = null) }
}

/** The locator's content where the caller names the search opener [onDismiss] and the cta [content]. */
@Composable
fun AddressLocatorContent(
    uiState: AddressLocatorUiState,
    viewModel: AddressLocatorViewModel,
    onDismiss: () -> Unit,
    content: @Composable (ResolvedLocation) -> Unit,
    enabled: Boolean,
) = AddressLocatorContent(
    uiState = uiState,
    viewModel = viewModel,
    onClick = onDismiss,
    mainCta = { location -> location?.let { content(it) } },
    enabled = enabled,
)

/**
 * The locator screen as the repair booking calls it: [address], when given, is looked up and shown
 * first; [footer] gets the place once it is resolved; [showFooter] keeps the pin where the rider
 * drops it.
 */
@Composable
fun AddressLocatorScreen(
    title: String,
    address: String?,
    onBack: () -> Unit,
    topBarTrailing: @Composable RowScope.() -> Unit,
    showFooter: Boolean,
    footer: @Composable (ResolvedLocation?) -> Unit,
    viewModel: AddressLocatorViewModel = hiltViewModel(),
) {
    LaunchedEffect(address) { if (address != null) viewModel.showAddress(address) }
    AddressLocatorScreen(
        title = title,
        onNavigateUp = onBack,
        actions = topBarTrailing,
        viewModel = viewModel,
        enabled = showFooter,
        mainCta = { if (showFooter) footer(it) },
    )
}

/**
 * The locator screen as the drop-off calls it: [assets] is the title, [state] the top bar's
 * actions, [content] the cta under the map. The locator always shows its map: [withMap] false is
 * never asked for.
 */
@Composable
fun AddressLocatorScreen(
    assets: String,
    onClose: () -> Unit,
    state: @Composable RowScope.() -> Unit,
    withMap: Boolean,
    content: @Composable (ResolvedLocation?) -> Unit,
    viewModel: AddressLocatorViewModel = hiltViewModel(),
) = AddressLocatorScreen(
    title = assets,
    onNavigateUp = onClose,
    actions = state,
    viewModel = viewModel,
    enabled = withMap,
    mainCta = content,
)
