package co.velratix.rider

import androidx.compose.runtime.MutableState
import app.home.MapLockMode

/**
 * Writing the MutableState makes Compose recompose everything that reads it.
 */
class FullscreenModeSetter(private val fullscreenModeState: MutableState<MapLockMode>) : (MapLockMode) -> Unit {
    override fun invoke(it: MapLockMode) {
        fullscreenModeState.value = it
    }
}
