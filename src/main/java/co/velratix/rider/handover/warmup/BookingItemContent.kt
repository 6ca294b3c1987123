/*
 * Renders one stolen accessory row in a lazy list: a horizontally padded column holding that
 * accessory's delivery address card and, below it, a 2 dp line drawn with DanceLockSlider in the
 * theme divider colour unless the row is the last one.
 */
package co.velratix.rider.handover.warmup

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.api.StolenAccessoriesQuery.Data.Theft.StolenAccessory
import app.help.RiderTheme
import app.ui.DanceLockSlider
import kotlin.jvm.functions.Function3

class BookingItemContent(
    private val item: StolenAccessory,
    private val index: Int,
    private val viewModel: BookDeliveryAfterTheftViewModel.BookDeliveryState2,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        Column(modifier = Modifier.padding(horizontal = RiderTheme.spacingMedium)) {
            DeliveryAddressCard(
                stolenAccessory = item,
            )

            // Separator after every item except the last one.
            if (index < viewModel.stolenAccessories.size - 1) {
                val lineColour = RiderTheme.colors.divider
                DanceLockSlider(
                    activeTrackColor = lineColour,
                    modifier = Modifier
                        .height(2.dp),
                )
            }
        }
    }
}
