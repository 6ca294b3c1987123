package location

import androidx.compose.runtime.Composable
import app.repair.location.Location2
import co.velratix.rider.handover.warmup.DeliveryLocationSection

/**
 * The full-screen address search of the delivery booking (the rebooking's): the picked place goes to
 * onLocationSelected, closing it to onDismiss. The current location and the permission answer are
 * not needed by the search.
 */
@Composable
fun LocationPicker(
    location: Location2?,
    hasLocationPermission: Boolean,
    onLocationSelected: (Location2) -> Unit,
    onDismiss: () -> Unit,
) = DeliveryLocationSection(onSelect = onLocationSelected, onBack = onDismiss)
