/*
 * Wraps AddressLocatorScreen for the repair flow, with a title that depends on the experience
 * type. Its main button turns the locator's resolved location into a booking appointment location
 * whose address comment starts out null. The button is enabled only for a non-null location inside
 * the service area. A click calls setLocation first and then onContinue, so the caller holds the
 * chosen place before the next step begins.
 */
package co.velratix.rider.repair.request

import addresslocator.state.AddressLocatorScreen
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources2.StringResources
import app.ui.ButtonState
import app.ui.textActionButton
import co.velratix.rider.AuthRepository

/**
 * The location step as the repair checklist calls it, under [subtitle]: the place chosen (inside
 * the service area) goes to [setLocation], then [onContinue]; [onCancel] goes back.
 */
@Composable
fun RepairLocationScreen(
    experienceType: AuthRepository.CustomerSession.ExperienceType,
    subtitle: String,
    setLocation: (RepairBooking.AppointmentLocation) -> Unit,
    onContinue: () -> Unit,
    onCancel: () -> Unit,
) = AddressLocatorScreen(
    title = stringResource(
        when (experienceType) {
            // This when is used as a value, so it must cover each ExperienceType, and adding a
            // type means adding its title here.
            AuthRepository.CustomerSession.ExperienceType.EbikeV2 -> StringResources.locator_title_bike
            // A moped rider sees the moped title, for example, while the subtitle comes from the
            // caller unchanged.
            AuthRepository.CustomerSession.ExperienceType.Emoped -> StringResources.locator_title_moped
        }
    ),
    subtitle = subtitle,
    onNavigateUp = onCancel,
    enabled = true,
    mainCta = { resolvedLocation ->
        textActionButton(
            text = stringResource(StringResources.general_next),
            modifier = Modifier.navigationBarsPadding(),
            state = if (resolvedLocation != null && resolvedLocation.inServiceArea) ButtonState.ENABLED else ButtonState.DISABLED,
            onClick = {
                setLocation(RepairBooking.AppointmentLocation(resolvedLocation = resolvedLocation!!, addressComment = null))
                onContinue()
            },
        )
    },
)
