/*
 * Shows an address locator for picking where a repair appointment happens, titled for bike or
 * moped by the experience type. Next stays disabled until the locator resolves a location inside
 * the service area; pressing it hands that location, with a null address comment, to
 * setRepairLocation and then calls onNext. A Cancel button appears in the top bar only when
 * onCancel is supplied.
 */
package co.velratix.rider.repair.request

import addresslocator.state.AddressLocatorScreen
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources2.StringResources
import app.ui.ButtonState
import app.ui.styledTextButton
import app.ui.textActionButton
import co.velratix.rider.AuthRepository
import androidx.compose.foundation.layout.navigationBarsPadding

@Composable
fun RepairLocationScreen(
	experienceType: AuthRepository.CustomerSession.ExperienceType,
	address: String? = null,
	onCancel: (() -> Unit)? = null,
	setRepairLocation: (RepairBooking.AppointmentLocation) -> Unit,
	onNext: () -> Unit,
	onBack: () -> Unit
) {
	val title = stringResource(
		when (experienceType) {
			// The when covers both experience types with no else, so a new type needs its own
			// title here.
			AuthRepository.CustomerSession.ExperienceType.EbikeV2 -> StringResources.locator_title_bike
			AuthRepository.CustomerSession.ExperienceType.Emoped -> StringResources.locator_title_moped
		}
	)

	AddressLocatorScreen(
		title = title,
		address = address,
		onBack = onBack,
		topBarTrailing = {
			if (onCancel != null) {
				styledTextButton(
					text = stringResource(StringResources.general_cancel),
					onClick = { onCancel() }
				)
			}
		},
		showFooter = true,
		footer = { resolvedLocation ->
			textActionButton(
				text = stringResource(StringResources.general_next),
				modifier = Modifier.navigationBarsPadding(),
				state = if (resolvedLocation != null && resolvedLocation.inServiceArea) {
					ButtonState.ENABLED
				} else {
					// A null location also lands here, which is what the onClick's non-null
					// assertion relies on.
					ButtonState.DISABLED
				},
				onClick = {
					setRepairLocation(
						RepairBooking.AppointmentLocation(
							resolvedLocation = resolvedLocation!!,
							addressComment = null,
						)
					)
					onNext()
				}
			)
		}
	)
}
