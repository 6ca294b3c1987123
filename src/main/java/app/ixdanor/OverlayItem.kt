/*
 * Each subclass carries only the data its overlay needs. Because the class is sealed, a when over
 * OverlayItem can cover every kind without an else branch.
 */
package app.ixdanor

import android.bluetooth.le.ScanFilter
import app.domain.DeliveryDetails
import co.velratix.rider.fragment.HomeTaskWidgetHomeWidgetFragment

/**
 * Items that may be shown as an overlay
 */
sealed class OverlayItem {

    /**
     * Stateless singleton used when no overlay applies.
     */
    object EmptyOverlayItem: OverlayItem()

    data class CurrentExchangeOverlayItem(val deliveryDetails: DeliveryDetails): OverlayItem()

    data class PermissionOverlayItem(
        val icon: Int,
        val title: String,
        val message: String,
        val permissionCTAState: PermissionCTAState
    ) : OverlayItem() {
        /**
         * Picks the call to action for the permission overlay. Only GrantInApp carries its own
         * button text.
         */
        sealed class PermissionCTAState {
            data class GrantInApp(val ctaText: String) : PermissionCTAState()
            object SettingsCTA : PermissionCTAState()
            object DismissCTA : PermissionCTAState()
            /** No action at all: the overlay only informs. */
            object NoCTA : PermissionCTAState()
        }
    }

    data class PairingOverlayItem(val scanFilter: ScanFilter) : OverlayItem()

    data class HomeWidgetItem(val data: HomeTaskWidgetHomeWidgetFragment): OverlayItem()

    data class BikeTheftItem(val theftReportFormUrl: String): OverlayItem()
}
