package app.dratetor

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources2.StringResources

internal object DrateTorComposables {

    /**
     * One lambda instance is shared by every DrateTorContent call, so the title slot always
     * gets the same object.
     */
    val titleLambda: @Composable () -> Unit = {
        Text(text = stringResource(StringResources.settings_section_personal_drateTor))
    }

    init {
        // Sample content with a frame ring lock; the lambda is built but not stored.
        val previewLambda: @Composable () -> Unit = {
            DrateTorContent(
                state = DrateTorState(true),
                onNavigateUp = NoOpNavigateUp,
                onFrameRingLock = NoOpFrameRingLock,
                onCombinationLock = NoOpCombinationLock
            )
        }
    }

}
