package co.velratix.rider.repair.request

import androidx.compose.runtime.Composable
import common.Navigator
import design.LinkButton
import resources.localizedString
import strings.R

/**
 * Renders nothing unless the failed state has showContactUs set. State must be LoadingTemplateFailed.
 */
@Composable
fun ContactUsButtonContent(
    state: RepairScreenState,
    contactUsAction: Navigator,
    onDismiss: () -> Unit) {
    if ((state as RepairScreenState.LoadingTemplateFailed).showContactUs) {
        LinkButton(
            text = localizedString(R.string.general_contact_us),
            onClick = ContactUsErrorAction(contactUsAction, onDismiss))
    }
}
