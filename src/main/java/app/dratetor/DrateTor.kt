/*
 * Shows the DrateTor settings screen. DrateTorScreen gets a DrateTorViewModel from the current
 * ViewModelStoreOwner, collects its stateFlow as Compose state and passes it to DrateTorContent.
 * DrateTorContent renders a scaffold with the shared title lambda and up to two tappable entries.
 * Navigation is left to the caller through three callbacks.
 */
package app.dratetor

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Alignment
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.resources2.StringResources
import app.ui.ActionText
import app.ui.ScaffoldWithTopBarAndColumn
import app.ui.SectionDivider
import co.velratix.rider.more.lock.DrateTorViewModel

@Composable
fun DrateTorScreen(
    onNavigateUp: () -> Unit,
    onFrameRingLock: () -> Unit,
    model: DrateTorViewModel = viewModel<DrateTorViewModel>(
        viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    ),
    onCombinationLock: () -> Unit
) {
    // Each new value from stateFlow recomposes the screen with that value.
    val state by model.stateFlow.collectAsState()
    DrateTorContent(
        state = state,
        onNavigateUp = onNavigateUp,
        onFrameRingLock = onFrameRingLock,
        onCombinationLock = onCombinationLock
    )
}

@Composable
fun DrateTorContent(
    state: DrateTorState?,
    onNavigateUp: () -> Unit,
    onFrameRingLock: () -> Unit,
    onCombinationLock: () -> Unit
) {
    val horizontalAlignment = Alignment.Start
    ScaffoldWithTopBarAndColumn(
        title = DrateTorComposables.titleLambda,
        onNavigateUp = onNavigateUp,
        horizontalAlignment = horizontalAlignment,
        containerColor = MaterialTheme.colorScheme.background,
    ) {
        // While state is null, the scaffold shows only its title and no entries.
        if (state != null) {
            // The frame ring lock entry appears only when the flag is true. The divider and the
            // combination lock entry always show once state is non-null.
            if (state.hasFrameRingLock) {
                ActionText(
                    text = stringResource(StringResources.settings_section_personal_drateTor_frameRingLock),
                    onClick = onFrameRingLock
                )
            }
            SectionDivider()
            ActionText(
                text = stringResource(StringResources.settings_section_personal_drateTor_combinationLock),
                onClick = onCombinationLock
            )
        }
    }
}
