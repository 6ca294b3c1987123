/*
 * Renders the error states of the subscription offers flow as a full-screen message with retry and
 * cancel actions. UpgradeErrorContent maps each error subtype to a string pair, and ErrorMessage
 * lays them out in the top-bar scaffold. The body is a column of the message text, a circular icon
 * and a two-button row. Retry goes to onRetry, while cancel and the top-bar back action both go to
 * onNavigateUp.
 */
package app.subscription.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.help.SpacingM
import app.help.SpacingS
import app.resources.R
import app.resources2.StringResources
import app.theme.AppTheme
import app.ui.ButtonState
import app.ui.ScaffoldWithTopBar
import app.ui.TwoButtonContent
import co.velratix.rider.more.subscription.upgrade.SubscriptionOffersUiState

@Composable
internal fun UpgradeErrorContent(
  state: SubscriptionOffersUiState.Error,
  onRetry: () -> Unit,
  onNavigateUp: () -> Unit,
) {
  // Both branches use the same generic title and offline icon, so the subtypes differ only in the
  // message string.
  when (state) {
    is SubscriptionOffersUiState.Error.ServerError -> {
      ErrorMessage(
        title = stringResource(StringResources.error_generic_title),
        message = stringResource(StringResources.error_generic_message),
        icon = R.drawable.ic_offline,
        onRetry = onRetry,
        onNavigateUp = onNavigateUp,
      )
    }
    is SubscriptionOffersUiState.Error.Connection -> {
      ErrorMessage(
        title = stringResource(StringResources.error_generic_title),
        message = stringResource(StringResources.connection_error_subtitle),
        icon = R.drawable.ic_offline,
        onRetry = onRetry,
        onNavigateUp = onNavigateUp,
      )
    }
  }
}


@Composable
private fun ErrorMessage(
  title: String,
  message: String,
  icon: Int,
  onRetry: () -> Unit,
  onNavigateUp: () -> Unit,
) {
  // The title string goes into the top bar through MessageText, which uses the title typography,
  // while the message string is shown in the body.
  ScaffoldWithTopBar(title = { MessageText(title) }, onNavigateUp = onNavigateUp) { paddingValues ->
    Column(
      modifier = Modifier
        .padding(paddingValues = paddingValues)
        .padding(horizontal = 20.dp)
        .padding(top = SpacingS, bottom = SpacingM),
      verticalArrangement = Arrangement.SpaceBetween,
      horizontalAlignment = Alignment.Start,
    ) {
      // The text and the icon take weights 0.5 and 2, so after the unweighted button row is
      // measured, the remaining height splits 1:4 between them (20% text, 80% icon area).
      TitleText(message, Modifier.weight(0.5f).fillMaxWidth())
      ErrorIcon(icon, Modifier.weight(2f).fillMaxWidth())
      // Retry is always enabled here, and cancel reuses onNavigateUp, so cancelling behaves the
      // same as the top-bar back action.
      TwoButtonContent(
        primaryButtonText = stringResource(StringResources.general_retry),
        primaryButtonState = ButtonState.ENABLED,
        onPrimaryButtonClick = onRetry,
        secondaryButtonText = stringResource(StringResources.general_cancel),
        onSecondaryButtonClick = onNavigateUp,
      )
    }
  }
}


@Composable
private fun ErrorIcon(
  @DrawableRes icon: Int,
  modifier: Modifier = Modifier,
) {
  Box(
    modifier = modifier,
    Alignment.Center,
  ) {
    // Modifier order matters: clip comes before background, so the fill is circular, and padding
    // comes after background, so the drawable sits inside the circle. With a 126 dp size and 31 dp
    // padding on each side, the drawable gets 126 − 62 = 64 dp.
    Icon(
      painter = painterResource(id = icon),
      contentDescription = null,
      modifier = Modifier
        .size(size = 126.dp)
        .clip(CircleShape)
        .background(AppTheme.colors.iconBackground)
        .padding(31.dp),
      tint = AppTheme.colors.iconTint,
    )
  }
}

/**
 * Renders whatever text it receives in the body style with the primary text colour; ErrorMessage
 * passes it the message string.
 */
@Composable
private fun TitleText(text: String, modifier: Modifier = Modifier) = Text(
  text = text,
  modifier = modifier,
  color = AppTheme.colors.textPrimary,
  style = AppTheme.typography.body,
)

@Composable
private fun MessageText(text: String, modifier: Modifier = Modifier) = Text(
  text = text,
  modifier = modifier,
  color = AppTheme.colors.onSurface,
  style = AppTheme.typography.title,
)
