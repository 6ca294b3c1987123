package co.velratix.rider.inactive

import androidx.compose.runtime.Composable
import co.velratix.rider.inactive.InactiveHomeViewModel.InactiveState

/** Names the inactive homes use for the icon, title and message of an inactive state. */
@Composable fun InactiveState.illustration(): Int = getStateIcon()
@Composable fun InactiveState.title(): String = getStateTitle()
@Composable fun InactiveState.description(): String = getStateMessage()
@Composable fun inactiveStateIcon(state: InactiveState): Int = state.getStateIcon()
@Composable fun inactiveStateTitle(state: InactiveState): String = state.getStateTitle()
@Composable fun inactiveStateMessage(state: InactiveState): String = state.getStateMessage()
