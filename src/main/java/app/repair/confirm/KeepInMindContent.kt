/*
 * Renders the guidance a rider should keep in mind for a repair booking, as a padded column of
 * icon-and-text rows. Two inputs pick which rows appear. The first is whether the booking has an
 * appointment slot. When it does, the second is whether the vehicle is an EbikeV2. A booking
 * without a slot gets four rows, the first with a highlighted part in its text. A booking with a
 * slot gets three rows, worded either with the exchange_bike strings or with the exchange_moped
 * strings. The spacers between rows use the same SpacingM as the outer padding, so gaps and
 * margins match.
 */
package app.repair.confirm

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import co.velratix.rider.repair.request.RepairBooking
import co.velratix.rider.Vehicles.Vehicle.VehicleType
import app.drawables.DrawableResources
import app.help.SpacingM
import app.resources2.StringResources
import androidx.compose.runtime.Composable

@Composable
internal fun KeepInMindContent(repairBooking: RepairBooking, vehicleType: VehicleType) {
    // The padding is applied on all four sides around the whole group of rows, not to each row.
    Column(
        modifier = Modifier.padding(SpacingM),
    ) {
        // Checks the slot first; the vehicle type only matters once a slot is present.
        when {
            // No appointment slot: the contactless set, whose first row takes a second string
            // resource that is highlighted within its text.
            repairBooking.appointmentSlot == null -> {
                IconAnnotatedTextRow(
                    icon = DrawableResources.ic_user,
                    text = StringResources.repair_confirm_booking_keep_in_mind_contactless,
                    annotatedTextRes = StringResources.repair_confirm_booking_keep_in_mind_contactless_highlight,
                )
                // Spacers sit only between rows and never after the last one, so the column ends
                // exactly at its padding.
                Spacer(modifier = Modifier.height(SpacingM))
                IconTextRow(
                    icon = DrawableResources.ic_repair_sm,
                    text = StringResources.repair_confirm_booking_keep_in_mind_access,
                )
                Spacer(modifier = Modifier.height(SpacingM))
                IconTextRow(
                    icon = DrawableResources.ic_credit_card,
                    text = StringResources.repair_confirm_booking_keep_in_mind_accessories,
                )
                Spacer(modifier = Modifier.height(SpacingM))
                IconTextRow(
                    icon = DrawableResources.ic_chat_sm,
                    text = StringResources.repair_confirm_booking_keep_in_mind_finished,
                )
            }

            else -> {
                // EbikeV2 is the only type matched here. Every other VehicleType value, including
                // any value added later, falls through to the else branch with the exchange_moped
                // wording.
                if (vehicleType == VehicleType.EbikeV2) {
                    IconTextRow(
                        icon = DrawableResources.ic_user,
                        text = StringResources.repair_confirm_booking_exchange_bike_keep_in_mind_presence,
                    )
                    Spacer(modifier = Modifier.height(SpacingM))
                    IconTextRow(
                        icon = DrawableResources.ic_credit_card,
                        text = StringResources.repair_confirm_booking_exchange_bike_keep_in_mind_belongings,
                    )
                    Spacer(modifier = Modifier.height(SpacingM))
                    IconTextRow(
                        icon = DrawableResources.ic_chat_sm,
                        text = StringResources.repair_confirm_booking_exchange_bike_keep_in_mind_notify,
                    )
                } else {
                    // Uses the same user, credit card and chat icons as the EbikeV2 branch; only
                    // the text resources differ.
                    IconTextRow(
                        icon = DrawableResources.ic_user,
                        text = StringResources.repair_confirm_booking_exchange_moped_keep_in_mind_presence,
                    )
                    Spacer(modifier = Modifier.height(SpacingM))
                    IconTextRow(
                        icon = DrawableResources.ic_credit_card,
                        text = StringResources.repair_confirm_booking_exchange_moped_keep_in_mind_belongings,
                    )
                    Spacer(modifier = Modifier.height(SpacingM))
                    IconTextRow(
                        icon = DrawableResources.ic_chat_sm,
                        text = StringResources.repair_confirm_booking_exchange_moped_keep_in_mind_notify,
                    )
                }
            }
        }
    }
}
