/*
 * Builds the bike connection troubleshooting screen. TroubleshootingScreen collects the view
 * model's connection state and shows TroubleshootingContent only once a config exists.
 * TroubleshootingContent puts the steps in a scaffold and turns the caller's lambdas into
 * callbacks: retry opens the store listing, battery help opens a web page, and contact-us records
 * an analytics event before it runs. ContentSection, MessageText and LinkedTextBlock draw one
 * themed row each, with a round badge in front of the row's content.
 */
package app.previews

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.ScaffoldWithColumnContent
import app.ui.ThemedContent
import app.help.SpacingS
import app.help.contentTransitionSpec
import app.help.riderColors
import app.analytics3.rememberRideStore
import app.connection.ConnectionTroubleshooting.ConnectionTroubleshootingConfig
import co.velratix.rider.R
import co.velratix.rider.concierge.troubleshooting.BikeConnectionTroubleshootingViewModel

/**
 * Hilt supplies the view model by default, so callers usually pass only the navigation callbacks.
 */
@Composable
fun TroubleshootingScreen(
    onViewManualLock: () -> Unit,
    onShowContactUs: () -> Unit,
    model: BikeConnectionTroubleshootingViewModel = hiltViewModel(),
    onNavigateUp: () -> Unit
) {
    val context = LocalContext.current
    // The state is re-read on every emission, and a null value means no troubleshooting config is
    // available yet.
    val connectionState = model.getConnectionState().collectAsState()

    // Keyed on the config value, so the transition runs on each change, including the switch from
    // null to the first config.
    AnimatedContent(connectionState.value, transitionSpec = contentTransitionSpec) { connectionConfig ->
        when (connectionConfig) {
            // A full-size spacer keeps the screen's space filled while there is no config to show.
            null -> Spacer(modifier = Modifier.fillMaxSize())
            else -> {
                // Retry does not reconnect; it opens the store listing through a new
                // PlayStoreLauncher built on each recomposition.
                TroubleshootingContent(
                    onNavigateUp = onNavigateUp,
                    connectionConfig = connectionConfig,
                    onManualUnlock = onViewManualLock,
                    onContactUs = onShowContactUs,
                    onRetry = PlayStoreLauncher(model, context)
                )
            }
        }
    }
}

@Composable
fun TroubleshootingContent(
    onNavigateUp: () -> Unit,
    connectionConfig: ConnectionTroubleshootingConfig,
    onManualUnlock: () -> Unit,
    onContactUs: () -> Unit,
    onRetry: () -> Unit,
) {
    val context = LocalContext.current
    // The remembered store is handed to SendRequestAndNotify, which records the contact-us event
    // on it.
    val eventSender = rememberRideStore()
    ScaffoldWithColumnContent(
        title = { Text(text = stringResource(R.string.concierge_connection_troubleshooting_title)) },
        onNavigateUp = onNavigateUp,
        horizontalAlignment = Alignment.Start,
        containerColor = MaterialTheme.colorScheme.background,
    ) {
        // onContactUs is wrapped so the analytics event is tracked before the caller's navigation
        // runs.
        TroubleshootingSteps(
            connectionConfig = connectionConfig,
            onRetry = onRetry,
            onManualUnlock = onManualUnlock,
            onBatteryHelp = BatteryOptimizationHelpLauncher(context),
            onContactUs = SendRequestAndNotify(eventSender, onContactUs),
        )
    }
}

@Composable
fun ContentSection(
    titleRes: Int,
    content: @Composable RowScope.() -> Unit
) {
    // Round badge at the start of the row, followed by the section content
    Row(verticalAlignment = Alignment.CenterVertically) {
        // A circular badge shows the string from titleRes.
        Surface(
            shape = CircleShape,
            color = riderColors().decorativeMintLow
        ) {
            Text(text = stringResource(titleRes))
        }
        // The fixed gap keeps the badge apart from the content that follows it in the same row.
        Spacer(modifier = Modifier.width(SpacingS))
        // The content runs in RowScope, so it can use row modifiers such as weight or align.
        content()
    }
}

@Composable
fun MessageText(messageRes: Int, message: String) {
    // Each block applies its own theme wrapper, so it also renders correctly outside a themed
    // parent.
    ThemedContent(content = {
        ContentSection(titleRes = messageRes) {
            Text(text = message)
        }
    })
}

@Composable
fun LinkedTextBlock(
    textRes: Int,
    fullString: String,
    clickableSection: String,
    onClick: () -> Unit
) {
    ThemedContent(content = {
        ContentSection(titleRes = textRes) {
            // The whole text, the part that should react to clicks, and the handler are passed
            // through unchanged.
            ManualLinkContent(
                fullString = fullString,
                clickableSection = clickableSection,
                onClick = onClick,
            )
        }
    })
}
