/*
 * Builds the welcome screen, with a logo centered in the leftover space and a title, message,
 * login button and subscribe button stacked at the bottom. WelcomeContent makes the status bar
 * transparent on entry and passes its two callbacks straight to the buttons, so navigation stays
 * with the caller. The outer column pads below the status bar, and the bottom column pads above
 * the navigation bar.
 */
package app.welcome

import app.systembars.rememberSystemBarsController
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.Image
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.auth.AuthDrawables
import app.ui.ButtonState
import app.ui.ButtonWithSubtitle
import app.ui.OutlinedButton
import app.help.RiderTheme
import app.resources2.StringResources

@Composable
fun WelcomeContent(
    onLogin: () -> Unit,
    onSubscribe: () -> Unit,
) {
    val systemUiController = rememberSystemBarsController()
    // Keyed on Unit, so the color is set once when the screen enters composition; the empty
    // onDispose leaves it unchanged on exit.
    DisposableEffect(Unit) {
        systemUiController.setStatusBarColor(Color.Transparent, false)
        onDispose {}
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = RiderTheme.SpacingXL, end = RiderTheme.SpacingXL, top = RiderTheme.SpacingXL)
            .windowInsetsPadding(WindowInsets.statusBars),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Weight 1f gives the logo box all height the bottom column doesn't take, pinning the
        // buttons low and centering the logo in the rest.
        Box(Modifier.weight(1f), contentAlignment = Alignment.Center) {
            WelcomeLogo()
        }

        Spacer(Modifier.height(RiderTheme.SpacingM))

        // Bottom padding plus navigationBarsPadding keeps the buttons clear of the system
        // navigation bar.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = RiderTheme.SpacingXL)
                .navigationBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            WelcomeTitle()
            Spacer(Modifier.height(RiderTheme.SpacingM))
            WelcomeMessage()
            Spacer(Modifier.height(RiderTheme.SpacingXXL))
            LoginButton(onLogin)
            Spacer(Modifier.height(RiderTheme.SpacingM))
            SubscribeButton(onSubscribe)
        }
    }
}

/**
 * The logo is drawn at a fixed 100 by 198 dp, with an accessibility description.
 */
@Composable
fun WelcomeLogo() {
    Image(
        painter = painterResource(AuthDrawables.auth_logo_dance),
        contentDescription = "Logo Acme",
        modifier = Modifier.size(100.dp, 198.dp)
    )
}

/**
 * The fixed 280 dp width makes longer messages wrap and center within that width.
 */
@Composable
fun WelcomeMessage() {
    val primary = RiderTheme.colors.primary
    Text(
        text = stringResource(StringResources.welcome_message),
        modifier = Modifier.width(280.dp),
        color = primary,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.titleMedium,
    )
}

/**
 * A filled primary action that is always enabled, 62 dp tall to match SubscribeButton.
 */
@Composable
fun LoginButton(onClick: () -> Unit) {
    ButtonWithSubtitle(
        modifier = Modifier
            .fillMaxWidth()
            .height(62.dp),
        text = stringResource(StringResources.welcome_login),
        state = ButtonState.ENABLED,
        onClick = onClick
    )
}

/**
 * An outlined secondary action with primary-colored content over the surface color, sized like
 * LoginButton.
 */
@Composable
fun SubscribeButton(onClick: () -> Unit) {
    val primary = RiderTheme.colors.primary
    val surface = MaterialTheme.colorScheme.surface

    OutlinedButton(
        text = stringResource(StringResources.welcome_subscribe),
        modifier = Modifier
            .fillMaxWidth()
            .height(62.dp),
        contentColor = primary,
        containerColor = surface,
        onClick = onClick
    )
}

/**
 * The 200 dp width with centered alignment makes longer titles wrap onto extra centered lines.
 */
@Composable
fun WelcomeTitle() {
    val primary = RiderTheme.colors.primary
    Text(
        text = stringResource(StringResources.welcome_title),
        modifier = Modifier.width(200.dp),
        color = primary,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.displaySmall,
    )
}
