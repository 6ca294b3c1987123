/*
 * Renders the combination lock screen: the entry composable reads the view model's state flow and
 * hands its current value to a stateless content composable, which chooses what to show for each
 * state. Idle shows a loading indicator, Failed an error message, Empty a dialog saying there is
 * no lock, and Success the lock details inside a Surface. The top bar title appears only in the
 * Success state.
 */
package co.velratix.rider.more.lock

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import loading.LoadingFailedMessage
import loading.LoadingIndicator
import resources.R
import ui.ScaffoldWithTopBar
import ui.TextDialog
import icons.R as IconR

@Composable
fun CombinationLockScreen(
    model: CombinationLockViewModel = viewModel(),
    onNavigateUp: () -> Unit
) {
    // collectAsState recomposes this screen whenever stateFlow emits, so the content always
    // receives the latest state.
    CombinationLockContent(
        onNavigateUp,
        model.stateFlow.collectAsState().value
    )
}

@Composable
fun CombinationLockContent(
    onNavigateUp: () -> Unit,
    state: CombinationLockState
) {
    ScaffoldWithTopBar(
        title = {
            if (state is CombinationLockState.Success) {
                Text(text = stringResource(R.string.settings_section_personal_drateTor_combinationLock))
            }
        },
        onNavigateUp = onNavigateUp,
        containerColor = MaterialTheme.colorScheme.background,
        content = { paddingValues ->
            when (state) {
                CombinationLockState.Idle -> LoadingIndicator(modifier = Modifier.fillMaxSize())
                is CombinationLockState.Failed -> LoadingFailedMessage(
                    errorKind = state.reason,
                    modifier = Modifier.fillMaxSize()
                )

                CombinationLockState.Empty -> {
                    TextDialog(
                        icon = IconR.drawable.ic_bike_lock_32,
                        headlineText = stringResource(R.string.settings_section_personal_drateTor_combinationLock_noLock_title),
                        bodyText = stringResource(R.string.settings_section_personal_drateTor_combinationLock_noLock_message),
                    )
                }

                is CombinationLockState.Success -> {
                    Surface {
                        // This calls a different overload of CombinationLockContent, one taking
                        // the padding and the Success state, not this function again.
                        CombinationLockContent(
                            paddingValues,
                            state
                        )
                    }
                }
            }
        })
}
