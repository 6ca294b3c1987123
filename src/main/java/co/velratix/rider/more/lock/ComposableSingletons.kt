/*
 * Holds shared composable lambdas for this package. Two of them draw nothing. Another fills the
 * area given to it with PlaceholderContent and does not apply the PaddingValues it receives. The
 * rest show the editing title text, or render ManualUnlockCodeContent from a fixed editing state.
 */
package co.velratix.rider.more.lock

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.velratix.rider.more.lock.PlaceholderContent
import localization.stringResource
import lock.peripheral.Color
import resources.Strings

internal object ComposableSingletons {
    val lambda1: @Composable () -> Unit = {}
    val lambda2: @Composable (PaddingValues) -> Unit = {
        PlaceholderContent(Modifier.fillMaxSize())
    }
    val lambda3: @Composable () -> Unit = {}
    val lambda4: @Composable () -> Unit = {
        Text(stringResource(Strings.manual_unlock_code_title_editing))
    }
    /**
     * The fixed state has six colors, Idle submission, a true flag and the frame ring lock label
     * resource.
     */
    val lambda5: @Composable () -> Unit = {
        ManualUnlockCodeContent(
            ManualUnlockCodeViewModel.UiState.CodeEntryState.Editing(
                listOf(Color.Red, Color.Green, Color.Blue, Color.Blue, Color.Red, Color.Green),
                ManualUnlockCodeViewModel.SubmissionState.Idle,
                true,
                Strings.settings_section_personal_drateTor_frameRingLock,
            ),
        )
    }
}
