package co.velratix.rider.repair.request

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text

/**
 * Precondition: state must be LoadingTemplateFailed, or the cast throws ClassCastException.
 */
@Composable
fun RepairBannerSubtitleContent(state: RepairScreenState) {
    Text(
        text = (state as RepairScreenState.LoadingTemplateFailed).reasonMessage
    )
}
