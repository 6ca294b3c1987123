package warmup

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.onboarding.BluetoothPermissionScreens
import app.onboarding.DeliveryDetailsScreen
import app.onboarding.WarmupContent
import app.onboarding.WarmupScreen
import app.onboarding.deliveryAndInstructions
import app.onboarding.lockYourBikeDetailsScreen
import app.onboarding.permissionItem
import app.permission.PermissionKind
import app.resources.R
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import co.velratix.rider.handover.warmup.WarmupViewModel
import theme.AppDimens

/**
 * The home before the vehicle arrives: the delivery address on the map behind, the greeting, the
 * delivery (or pickup) and its status, and the action the status allows: change or rebook the
 * delivery ([onRebookDelivery] with its id), claim the vehicle at the pickup point ([onClaim]), open
 * a support article ([onSubmitText]). Below them the permissions the bike needs that are not granted
 * yet, each with its ask, and the two stories ([StoryStep]): the delivery details and how to lock
 * the bike, each a page over the home that goes back to it.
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
    var story by rememberSaveable { mutableStateOf(StoryStep.None) }
    // Back from a story returns to the home, as its top bar's up does.
    BackHandler(enabled = story != StoryStep.None) { story = StoryStep.None }
    when (story) {
        StoryStep.DeliveryStory -> DeliveryDetailsScreen(hiltViewModel(), onNavigationUp = { story = StoryStep.None })
        StoryStep.LockBikeInstructions -> lockYourBikeDetailsScreen(hiltViewModel(), onNavigationUp = { story = StoryStep.None })
        StoryStep.None -> Box(Modifier.fillMaxSize()) {
            WarmupScreen(experienceType)
            Column(
                Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = AppDimens.horizontalPadding, vertical = AppDimens.verticalSpacing),
                verticalArrangement = Arrangement.spacedBy(AppDimens.verticalSpacing),
            ) {
                WarmupContent(experienceType, state, onRebookDelivery, onSubmitText, onClaim)
                if (state.deliveryDetails?.status == app.api.DeliveryStatus.FINISHED) {
                    TextButton(onClick = onRetry) { Text(stringResource(R.string.generic_continue)) }
                }
                state.requiredPermissions.forEach { permission ->
                    // Bluetooth has its own page (BluetoothPermissionScreens); location asks with the background-location art.
                    if (permission.kind == PermissionKind.Bluetooth) {
                        BluetoothPermissionScreens.PermissionItem(permission, onShowDeliveryDetails = { story = StoryStep.DeliveryStory })
                    } else {
                        permissionItem(permission, onShowDeliveryDetails = { story = StoryStep.DeliveryStory })
                    }
                }
                // The lock advice (app/onboarding/WarmupContent.kt): its title, then the two stories' buttons.
                deliveryAndInstructions(
                    onShowDeliveryDetails = { story = StoryStep.DeliveryStory },
                    onShowInstructions = { story = StoryStep.LockBikeInstructions },
                )
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.concierge_section_contact_us)) }
            }
        }
    }
}
