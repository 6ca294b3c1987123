/*
 * Renders one lazy list item for rebooking a delivery: a padded warning label, then a LocationCard
 * with the state's location and editable instructions, separated by spacers. The caller owns both
 * MutableState holders. The card's callbacks write into them: text edits go to instructions, and a
 * header tap sets warningVisible. Composables that read these values then recompose.
 */
package co.velratix.rider.handover.warmup

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.help.SpacingL
import app.help.SpacingMedium
import app.help.SpacingS
import app.pages.LocationCard
import app.resources2.StringResources
import app.runtime.stringResource
import components.TextLabel

internal class RebookDeliveryItemContent(
    private val state: RebookDeliveryViewModel.RebookDeliveryState,
    private val warningVisible: MutableState<Boolean>,
    private val instructions: MutableState<String?>,
) {
    @Composable
    fun LazyItemScope.Content() {
        Box(
            modifier =
                Modifier.padding(
                    horizontal = SpacingMedium,
                ),
        ) {
            TextLabel(
                stringResource(StringResources.handover_book_delivery_change_warning),
            )
        }
        Spacer(Modifier.height(SpacingS))
        LocationCard(
            locationTitle = stringResource(StringResources.book_new_delivery_delivery_location_title),
            location = state.location,
            additionalInstructions = instructions.value.orEmpty(),
            onAdditionalInstructions = { instructions.value = it },
            onHeaderClick =
                if (state.isContactless && state.stationsState !is RebookDeliveryViewModel.StationsState.Loaded) {
                    null
                } else {
                    { warningVisible.value = true }
                },
            additionalInstructionsLabel =
                stringResource(
                    StringResources.handover_book_delivery_instructions_placeholder,
                ),
        )
        Spacer(Modifier.height(SpacingL))
    }
}
