/*
 * Shows a stateless two-button dialog; the primary button calls onSupportCenterClick and the
 * secondary calls onDismiss.
 */
package app.home.banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources2.StringResources
import app.ui.TwoButtonDialog

/**
 * Onboarding dialog about post-contactless with a link to the knowledge center
 **/
@Composable
fun ContactlessOnboardingDialog(onDismiss: () -> Unit, onSupportCenterClick: () -> Unit) {
    // Both callbacks are passed through unchanged, so this composable tracks nothing itself; the
    // caller decides when the dialog stops being composed.
    TwoButtonDialog(
        title = stringResource(StringResources.banner_post_contactless_onboarding_title),
        message = stringResource(StringResources.banner_post_contactless_onboarding_description),
        primaryButtonText = stringResource(StringResources.knowledge_center_title),
        onPrimaryButtonClick = onSupportCenterClick,
        secondaryButtonText = stringResource(StringResources.general_dismiss),
        onSecondaryButtonClick = onDismiss)
}
