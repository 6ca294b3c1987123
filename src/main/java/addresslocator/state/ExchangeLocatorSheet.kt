package addresslocator.state

import androidx.compose.runtime.Composable
import app.repair.location.ResolvedLocation

/** [AddressLocatorSheet] in the form the exchange scheduling page calls it: [content] is the sheet's main action for the picked address. */
@Composable
fun AddressLocatorSheet(
    title: String?,
    isVisible: Boolean,
    onDismiss: () -> Unit,
    interactive: Boolean,
    content: @Composable (ResolvedLocation?) -> Unit,
) = AddressLocatorSheet(title = title, showSheet = isVisible, mainCta = content, isEnabled = interactive, onClose = onDismiss)
