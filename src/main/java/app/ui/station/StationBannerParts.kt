package app.ui.station

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** [app.ui.TwoButtonDialog] in the form the station onboarding banner (OnboardingBanner.kt) calls it. */
@Composable
internal fun TwoButtonDialog(
    headline: String,
    body: String,
    primaryCtaText: String,
    secondaryCtaText: String,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
    modifier: Modifier = Modifier,
) = app.ui.TwoButtonDialog(
    title = headline,
    message = body,
    primaryButtonText = primaryCtaText,
    secondaryButtonText = secondaryCtaText,
    onPrimaryButtonClick = onPrimary,
    onSecondaryButtonClick = onSecondary,
    modifier = modifier,
)
