package co.velratix.rider.repair.request

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text

/**
 * Precondition: state must be Banner, or the cast throws ClassCastException.
 */
@Composable
fun RepairBannerSubtitleContent(state: RepairScreenState) {
    Text(
        text = (state as RepairScreenState.Banner).subtitle
    )
}
