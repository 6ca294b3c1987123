/*
 * Composable content that reads MainUiState on each invocation and renders MainScaffold only for
 * the authenticated loaded state; in loading or any other state it emits nothing. Because
 * state.value and stationSelection.value are read during composition, a change to either
 * recomposes this content.
 */
package co.velratix.rider

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import app.home.MapLockMode
import app.help.InsetsHeights

class StatefulContentLambda(
    private val state: State<MainUiState>,
    private val navController: NavHostController,
    private val stationSelection: MutableState<MapLockMode>,
    private val actions: InsetsHeights
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Reading the value once into a local lets the type check below smart-cast it for
        // MainScaffold.
        val pinnedState = state.value
        if (pinnedState !is MainUiState.MainUiStateLoaded.AuthenticatedState) return
            MainScaffold(
                navController =  navController,
                authenticatedUIState = pinnedState,
                currentHomeFullscreenMode = stationSelection.value,
                mutableBottomBarDimensions = actions
            )
    }
}
