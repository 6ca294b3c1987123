/*
 * Builds the full pairing screen: a column that fills the available space over the theme
 * background. At the top is an app bar with an empty title and an up-navigation icon, over the
 * same background colour. Below it is the fullscreen companion device pairing flow. The companion
 * device manager and the skip and troubleshooting callbacks pass straight through to that flow.
 * Its header slot is filled with the title-and-subtitle block from PairingPlaceholderContent.
 */
package app.pairing.ui

import android.companion.CompanionDeviceManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.designsystem.NavigateUpButton
import app.theme.AppTheme
import app.ui.appbar.TopAppBar
import co.velratix.pairing.FullscreenCompanionDevicePairing

@Composable
fun PairingScreen(
    onNavigateUp: () -> Unit,
    companionDeviceManager: CompanionDeviceManager,
    onSkip: () -> Unit,
    onShowConnectivityTroubleshooting: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier.fillMaxSize().background(AppTheme.colors.background)) {
        TopAppBar(
            title = PairingPlaceholderContent.emptyContent,
            navigationIcon = { NavigateUpButton({ onNavigateUp() }) },
            backgroundColor = AppTheme.colors.background,
        )
        FullscreenCompanionDevicePairing(
            companionDeviceManager,
            onSkip,
            onShowConnectivityTroubleshooting = onShowConnectivityTroubleshooting,
            header = PairingPlaceholderContent.detailsContent,
        )
    }
}
