/*
 * Shows a banner only when the availability is Unavailable, and the banner's action decides what
 * happens next. A Dismiss action hides the banner. A LearnMore action opens a modal bottom sheet
 * with details and an optional contact callback. On the LearnMore path, a visibility flag works
 * together with the sheet state: the flag turns on before the sheet's show() and turns off only
 * after its hide() completes.
 */
package calendar.sheet

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import subscription.ServiceAvailability

@Composable
fun ServiceAvailabilityMessage(
    modifier: Modifier = Modifier,
    availability: ServiceAvailability?,
    onContactUs: () -> Unit
) {
    Box(modifier = modifier) {
        // The flag is remembered for as long as this Box stays composed. Once dismissed, the
        // banner stays hidden even if a new Unavailable value arrives.
        var showMessage by remember { mutableStateOf(true) }
        if (availability is ServiceAvailability.Unavailable && showMessage) {
            when (availability.action) {
                is ServiceAvailability.Action.Dismiss -> {
                    ServiceAvailabilityBanner(
                        message = availability.message,
                        actionText = availability.action.cta,
                        onActionClick = {
                            showMessage = false
                        },
                    )
                }

                is ServiceAvailability.Action.LearnMore -> {
                    ServiceAvailabilityMessageLearnMore(
                        message = availability.message,
                        learnMore = availability.action,
                        onContactUs = onContactUs
                    )
                }

                else -> {}
            }
        }
    }
}

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun ServiceAvailabilityMessageLearnMore(
    modifier: Modifier = Modifier,
    message: String,
    learnMore: ServiceAvailability.Action.LearnMore,
    onContactUs: () -> Unit
) {
    val state = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()

    // Keyed on Unit, so this runs once on first composition, not on every recomposition.
    LaunchedEffect(Unit) {
        state.hide()
    }

    Box {
        var showBottomSheet by remember { mutableStateOf(false) }

        ServiceAvailabilityBanner(
            message = message,
            actionText = learnMore.cta,
            onActionClick = {
                scope.launch {
                    // The flag is set before show() so ContactBottomSheet is visible when the show
                    // animation runs.
                    showBottomSheet = true
                    state.show()
                }

            },
            modifier = modifier
        )

        ContactBottomSheet(
            visible = showBottomSheet,
            sheetState = state,
            title = learnMore.title,
            message = learnMore.subtitle,
            time = learnMore.date,
            showContact = learnMore.showContactUs,
            onContactUs = onContactUs,
            onDismiss = {
                scope.launch { state.hide() }
                    .invokeOnCompletion {
                        // The flag is cleared only after hide() finishes, so the sheet animates
                        // out before it is removed.
                        showBottomSheet = false
                    }
            },
            modifier = Modifier.align(Alignment.BottomCenter)
        )
    }
}
