package app.navigation

import androidx.compose.runtime.Composable
import app.home.ActiveMopedHome

/**
 * Adapter that lets ActiveMopedHome be passed as a no-argument composable. It holds no state
 * beyond its callbacks.
 */
class BookingScreenContent(
    private val onBack: () -> Unit,
    private val onRetry: () -> Unit,
    private val onNameChanged: (String) -> Unit,
    private val onEmailChanged: (String) -> Unit,
    private val onSubmit: () -> Unit,
    private val onPhoneChanged: (String) -> Unit,
    private val onAddressChanged: (String) -> Unit,
    private val onCityChanged: (String) -> Unit,
    private val onContinue: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Every argument is named because the String callbacks share a type, so misordering them
        // would still compile.
        ActiveMopedHome(
            onDropOffVehicle = onBack,
            onShowContactUs = onRetry,
            onOpenEmailVerificationCodeView = onNameChanged,
            onOpenSupportCenter = onEmailChanged,
            onVisitFriendReferrals = onSubmit,
            onOpenGalbeNixForRepair = onPhoneChanged,
            onShowPendingRepairFeedback = onAddressChanged,
            onShowPendingDeliveryFeedback = onCityChanged,
            onShowInsuranceInformation = onContinue,
            onSelectPreferredDropoffStation = onDismiss,
            onSelectStationAndStartDropoff = onConfirm
        )
    }
}
