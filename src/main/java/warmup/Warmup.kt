package warmup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.onboarding.WarmupContent
import app.resources.R
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import co.velratix.rider.handover.warmup.WarmupViewModel
import theme.AppDimens

/**
 * The home before the vehicle arrives: the greeting, the delivery (or pickup) and its status, and
 * the action the status allows: change or rebook the delivery ([onRebookDelivery] with its id),
 * claim the vehicle at the pickup point ([onClaim]), open a support article ([onSubmitText]).
 * [onDismiss] opens contact us; [onRetry] ends the warm-up once the delivery is finished.
 */
@Composable
fun Warmup(
    experienceType: ExperienceType,
    onRetry: () -> Unit,
    onDismiss: () -> Unit,
    onRebookDelivery: (String) -> Unit,
    onSubmitText: (String) -> Unit,
    onClaim: () -> Unit,
    model: WarmupViewModel = hiltViewModel(),
) {
    val state by model.stateSourceFlow.collectAsState()
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = AppDimens.horizontalPadding, vertical = AppDimens.verticalSpacing),
        verticalArrangement = Arrangement.spacedBy(AppDimens.verticalSpacing),
    ) {
        WarmupContent(experienceType, state, onRebookDelivery, onSubmitText, onClaim)
        if (state.deliveryDetails?.status == app.api.DeliveryStatus.FINISHED) {
            TextButton(onClick = onRetry) { Text(stringResource(R.string.generic_continue)) }
        }
        TextButton(onClick = onDismiss) { Text(stringResource(R.string.concierge_section_contact_us)) }
    }
}
