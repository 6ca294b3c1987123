/*
 * Describes what the repair-request panel shows: nothing, a button with its state, or an
 * unavailability message that carries the availability details.
 */
package co.velratix.rider.concierge

import app.ui.ButtonState
import subscription.ServiceAvailability

sealed interface RepairPanelState {
    data object Hidden : RepairPanelState
    data class RepairButton(val state: ButtonState) : RepairPanelState
    data class RepairUnavailableMessage(
        val details: ServiceAvailability.Unavailable
    ) : RepairPanelState
}
