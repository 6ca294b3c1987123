/*
 * Passes the location selection and confirm callbacks unchanged to DeliveryLocationSection, adding
 * nothing of its own.
 */
package warmup

import androidx.compose.runtime.Composable
import co.velratix.rider.handover.warmup.DeliveryLocationSection
import app.repair.location.ResolvedLocation

@Composable
internal fun WarmupScreenContent(onSelect: (app.repair.location.Location2) -> Unit, onConfirm: () -> Unit) =
    DeliveryLocationSection(onSelect, onConfirm)
