/*
 * Binds one RepairPhoto and its action callback so that invoking inside composition renders
 * ItemPreview with both.
 */
package app.ui.wrap

import androidx.compose.runtime.Composable
import co.velratix.rider.repair.request.RepairBooking

internal class ItemActionComposable(
    private val onAction: (RepairBooking.RepairPhoto) -> Unit,
    private val item: RepairBooking.RepairPhoto,
) {
    @Composable
    operator fun invoke() {
        ItemPreview(onAction, item)
    }
}
