/*
 * Shows the station onboarding prompt as a two-button dialog built from fixed string resources.
 * The primary button calls onViewWalkthrough and the secondary calls onDismiss, so the caller
 * decides whether the dialog is shown and what each choice does.
 */
package app.ui.station

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.R
import app.resources2.stringResource
import app.ui.TwoButtonDialog

@Composable
fun showOnboardingBanner(
    onDismiss: () -> Unit,
    onViewWalkthrough: () -> Unit,
    modifier: Modifier = Modifier,
) {
    TwoButtonDialog(
        headline = stringResource(R.string.onboarding_station_banner_title),
        body = stringResource(R.string.onboarding_station_walkthrough_message),
        primaryCtaText = stringResource(R.string.onboarding_station_banner_primary_cta),
        secondaryCtaText = stringResource(R.string.onboarding_station_banner_secondary_cta),
        onPrimary = onViewWalkthrough,
        onSecondary = onDismiss,
        modifier = modifier,
    )
}
