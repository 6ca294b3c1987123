package home

import androidx.compose.runtime.Composable

/**
 * The active moped home under the callback names BookingScreenContent hands them on by; in order they
 * are app.home.ActiveMopedHome's (drop-off, contact us, e-mail verification, support centre, friend
 * referrals, GalbeNix, repair and delivery feedback, insurance, preferred station, station drop-off).
 */
@Composable
fun ActiveMopedHome(
    onBack: () -> Unit,
    onRetry: () -> Unit,
    onNameChanged: (String) -> Unit,
    onEmailChanged: (String) -> Unit,
    onSubmit: () -> Unit,
    onPhoneChanged: (String) -> Unit,
    onAddressChanged: (String) -> Unit,
    onCityChanged: (String) -> Unit,
    onContinue: () -> Unit,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) = app.home.ActiveMopedHome(
    onBack, onRetry, onNameChanged, onEmailChanged, onSubmit, onPhoneChanged, onAddressChanged, onCityChanged,
    onShowInsuranceInformation = onContinue,
    onSelectPreferredDropoffStation = onDismiss,
    onSelectStationAndStartDropoff = onConfirm,
)
