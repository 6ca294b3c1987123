/*
 * Renders the inactive-moped home screen. InactiveMopedHomeScreen collects the view model's UI
 * state and its Boolean submitting flag, forwards any pending drop-off station feedback id to the
 * caller, and passes everything to InactiveMopedHomeContent. The content logs a screen view for
 * each non-null inactive state, draws the rider name and illustration, and stacks a snackbar host
 * above RestartBottomOverlay. While the inactive state is still null, the overlay renders
 * PlaceholderDancer under placeholder modifiers so the layout keeps its shape. The restart button
 * routes through StationFeedbackClick, which runs checkForLocations on the view model and then
 * tracks a tap event.
 */
package co.velratix.rider.inactive

import app.analytics.events.InactiveScreenViewedEvent
import android.annotation.SuppressLint
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.viewmodel.compose.viewModel
import co.velratix.rider.inactive.InactiveHomeViewModel.UiState as InactiveHomeUiState
import co.velratix.rider.inactive.InactiveHomeViewModel.InactiveState
import app.resources.DrawableResources
import overlay.BottomOverlay
import com.google.accompanist.placeholder.material.placeholder
import app.runtime.tr as riderStringResource
import app.resources2.StringResources
import app.help.LocalDimens as LocalRiderDimensions
import theme.SpacingM
import theme.riderColors
import app.analytics3.rememberRideStore
import app.ui.ButtonState
import app.ui.TextButton
import app.ui.snackbarHost

// Shown while the real inactive state is not available yet
val PlaceholderDancer =
  InactiveState.DroppedOffPreviously("Dancer")

/**
 * Draws nothing and only runs a side effect. Because the effect is keyed on the id, the callback
 * fires once for each distinct non-null id, and again whenever the id changes, including a change
 * from null back to the same id.
 */
@Composable
fun DropOffStationFeedBackBanner(
  pendingFeedbackStationId: String?,
  onPendingFeedbackChange: (String) -> Unit,
) {
  LaunchedEffect(pendingFeedbackStationId) {
    if (pendingFeedbackStationId != null) {
      onPendingFeedbackChange(pendingFeedbackStationId)
    }
  }
}

@SuppressLint("MissingPermission")
@Composable
fun InactiveMopedHomeScreen(
  viewModel: InactiveHomeViewModel = viewModel(),
  onAction: (stationId: String) -> Unit,
) {
  // Despite its name, this is the collected UiState object, while uiState below is the Boolean
  // submitting flag.
  val stateFlow by viewModel.stateFlow.collectAsState()
  val uiState by viewModel.uiStateFlow.collectAsState()

  // The pending id is handed to onAction, the same callback the caller gives this screen.
  DropOffStationFeedBackBanner(
    pendingFeedbackStationId = stateFlow.pendingDropOffStationFeedbackId,
    onPendingFeedbackChange = onAction,
  )
  // A remembered instance is kept across recompositions, so the effects handler and snackbarHost
  // work on the same host state.
  val snackbarHostState = remember { SnackbarHostState() }
  ResubscribeEffectsHandler(snackbarHostState, viewModel.effectFlow)

  InactiveMopedHomeContent(
    uiState = stateFlow,
    isSubmitting = uiState,
    onRestartCta = viewModel::checkForLocations,
    snackbarHostState = snackbarHostState,
  )
}

@Composable
fun InactiveMopedHomeContent(
  uiState: InactiveHomeUiState,
  isSubmitting: Boolean,
  snackbarHostState: SnackbarHostState,
  onRestartCta: () -> Unit,
) {
  // A null value means the real inactive state has not arrived yet.
  val state = uiState.inactiveState
  val inactiveEventLogging = rememberRideStore()

  // Log the screen view whenever the inactive state changes
  LaunchedEffect(state) {
    if (state != null) {
      // For example, a Paused state logs true, while DroppedOffPreviously or JustDroppedOff logs
      // false.
      val isPaused = state is InactiveState.Paused

      inactiveEventLogging.track(
        InactiveScreenViewedEvent(
          isPaused,
        )
      )
    }
  }

  // The two full-size columns overlap: the background column is drawn first and the overlay column
  // is drawn on top of it.
  Box(modifier = Modifier.fillMaxSize()) {
    Column(
      modifier = Modifier
        .fillMaxSize()
        .background(riderColors.background)
        .statusBarsPadding()
    ) {
      // A null name renders as an empty string, and a change of name crossfades between the old
      // and new text.
      Crossfade(targetState = uiState.inactiveState?.riderName) { riderName ->
        Text(text = riderName.orEmpty())
      }
      Image(
        painter = painterResource(DrawableResources.dance_moped_perspective_alpha),
        contentDescription = null,
        modifier = Modifier
          .fillMaxWidth()
          .wrapContentHeight(),
        contentScale = ContentScale.FillWidth,
      )
    }
    // The weighted box takes all the height left above the overlay, so snackbars appear
    // bottom-centred just above it.
    Column(modifier = Modifier.fillMaxSize()) {
      Box(
        modifier = Modifier
          .fillMaxWidth()
          .weight(1f, fill = true),
        contentAlignment = Alignment.BottomCenter,
      ) {
        snackbarHost(snackbarHostState)
      }

      // With a null state, the overlay draws PlaceholderDancer's content with isPlaceholder set to
      // true, so its texts and button are masked.
      RestartBottomOverlay(
        state = state ?: PlaceholderDancer,
        isSubmitting = isSubmitting,
        isPlaceholder = state == null,
        onRestartCta = onRestartCta,
      )
    }
  }
}

@Composable
fun RestartBottomOverlay(
  state: InactiveState,
  isSubmitting: Boolean,
  isPlaceholder: Boolean,
  onRestartCta: () -> Unit,
) {
  val rideStore = rememberRideStore()

  BottomOverlay(
    painterResource(state.illustration()),
    riderColors.surface,
    riderColors.onSurface,
    Modifier.placeholder(visible = isPlaceholder, shape = RectangleShape),
    {
      Text(
        text = state.title(),
        modifier = Modifier.placeholder(visible = isPlaceholder),
      )
    },
  ) {
    Spacer(Modifier.height(SpacingM))
    Text(
      text = state.description(),
      modifier = Modifier.placeholder(visible = isPlaceholder),
      color = riderColors.textPrimary,
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.bodySmall,
    )
    Spacer(Modifier.height(SpacingM))

    // This when has no else branch, so these three cases must cover every InactiveState subtype,
    // and adding a subtype needs a new branch here.
    val buttonText = when (state) {
      is InactiveState.DroppedOffPreviously -> riderStringResource(StringResources.home_inactive_restart_cta)
      is InactiveState.JustDroppedOff -> riderStringResource(StringResources.home_inactive_restart_cta)
      is InactiveState.Paused -> riderStringResource(StringResources.home_inactive_paused_cta_moped)
    }
    // While a submission is running, the button shows SUBMITTING. Otherwise it is ENABLED, even
    // while it is masked as a placeholder.
    TextButton(
      modifier = Modifier
        .placeholder(visible = isPlaceholder)
        .fillMaxWidth(),
      text = buttonText,
      state = if (isSubmitting) ButtonState.SUBMITTING else ButtonState.ENABLED,
      onClick = StationFeedbackClick(
        events = rideStore,
        onComplete = onRestartCta,
      ),
    )
    Spacer(Modifier.height(LocalRiderDimensions.current.bottomInset))
  }
}
