/*
 * Renders a two-step flow for setting a combination-lock code in Compose: a sliding input sheet
 * over a fading overlay, then a confirmation card that shows the stored code next to the newly
 * entered one. EntryBottomSheet owns a nullable pending-code state. While that state is null the
 * input sheet can show; once it holds a value the input sheet is hidden, and a composable built
 * from that value is passed to overlayIfPresent. Handlers passed down are remembered, so the same
 * instances persist across recompositions. The other composables are stateless layout pieces.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.help.*
import co.velratix.rider.R
import app.resources2.StringResources

/**
 * Lays out the confirmation body from top to bottom: lock icon, a title formatted with newCode, a
 * message, the existing code, a confirm button and a retry text button. The confirm button passes
 * newCode, not existingCode, to onConfirm, and the retry button forwards onRetry unchanged.
 */
@Composable
fun CodeConfirmationContent(
  existingCode: String,
  newCode: String,
  onRetry: () -> Unit,
  onConfirm: (code: String) -> Unit,
) {
  // Navigation-bar and IME insets are applied before the horizontal padding, so the content sits
  // above the system bar and the soft keyboard, and the side padding stays inside those insets.
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .navigationBarsPadding()
      .imePadding()
      .padding(horizontal = SpacingMedium),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    LockIcon()
    Spacer(
      modifier = Modifier.height(
        height = SpacingL
      )
    )
    ConfirmationTitle(
      code = newCode
    )
    Spacer(
      modifier = Modifier.height(
        height = SpacingL
      )
    )
    ConfirmationMessage()
    Spacer(
      modifier = Modifier.height(
        height = SpacingS
      )
    )
    // Shows the stored code so it can be compared with the new code shown in the title.
    CodeText(
      code = existingCode
    )

    Spacer(
      modifier = Modifier.height(
        height = SpacingM
      )
    )

    ButtonWithSubtitle(
      text = stringResource(
        resource = StringResources.repair_combinationLockPrompt_confirmation_cta
      ),
      subtitle = null,
      onClick = {
        onConfirm(
          newCode
        )
      }
    )

    Spacer(
      modifier = Modifier.height(
        height = SpacingM
      )
    )

    styledTextButton(
      stringResource(
        resource = StringResources.repair_combinationLockPrompt_confirmation_cancel
      ),
      onClick = onRetry
    )

    Spacer(
      modifier = Modifier.height(
        height = SpacingM
      )
    )
  }
}

/**
 * The overlay and the input sheet follow visible, but the confirmation content depends only on the
 * pending value. The overlay gets NoOpAction as its dismiss handler, so dismissing it runs nothing
 * here.
 */
@Composable
fun EntryBottomSheet(
  visible: Boolean,
  title: String,
  message: String,
  currentCombinationLockCode: String,
  onSetManualLockCode: (String) -> Unit,
  onTrackCodeEntered: () -> Unit,
  onTrackCodeMismatchScreenViewed: () -> Unit,
) {
  Box(
    modifier = Modifier.fillMaxSize(),
    contentAlignment = Alignment.BottomCenter
  ) {
    FadingOverlay(
      visible = visible,
      onDismiss = NoOpAction
    )
    // Null means no code is pending yet, and a non-null string switches from input to
    // confirmation. It is remembered without keys, so it survives recomposition but not leaving
    // the composition.
    val textState = remember {
      mutableStateOf<String?>(
        value = null
      )
    }
    slideOverlay(
      visible = visible && textState.value == null
    ) {

      // Every captured value is a key, so a new handler is built only when one of them changes;
      // otherwise CodeInputSheet receives the same instance.
      val onValueChange = remember(
        onTrackCodeEntered,
        currentCombinationLockCode,
        onSetManualLockCode,
        textState
      ) {
        TextChangeHandler(
          onTrackCodeEntered,
          currentCombinationLockCode,
          onSetManualLockCode,
          textState
        )
      }
      CodeInputSheet(
        title = title,
        message = message,
        onValueChange = onValueChange
      )
    }
    // Keyed on the pending value, so tracking runs once each time the value changes to a new
    // non-null string, and not again on recompositions with the same value. A change back to null
    // restarts the effect, but the check skips tracking.
    LaunchedEffect(
      key1 = textState.value
    ) {
      if (textState.value != null) {
        onTrackCodeMismatchScreenViewed()
      }
    }
    // The let yields null content while nothing is pending, and otherwise a composable that
    // captures the pending value.
    overlayIfPresent(
      content = textState.value?.let { value ->
        @Composable {
          val onRetry = remember(
            textState
          ) {
            ClearTextAction(
              pendingValue = textState
            )
          }
          val onConfirm = remember(
            onTrackCodeMismatchScreenViewed,
            onSetManualLockCode,
            textState
          ) {
            LockTextChangeHandler(
              textState,
              onTrackCodeMismatchScreenViewed,
              onSetManualLockCode
            )
          }
          // For example, a stored code 1234 and a pending 5678 show 5678 in the title and 1234 in
          // the pill.
          CodeConfirmationScreen(
            existingCode = currentCombinationLockCode,
            newCode = value,
            onRetry = onRetry,
            onConfirm = onConfirm
          )
        }
      }
    )
  }
}

/**
 * Uses the same card shape and elevation as CodeInputSheet and adds extra spacing above the
 * content.
 */
@Composable
fun CodeConfirmationScreen(
  existingCode: String,
  newCode: String,
  onRetry: () -> Unit,
  onConfirm: (code: String) -> Unit,
) {
  Surface(
    shape = CardShape,
    shadowElevation = ModalBottomSheetDefaults.Elevation
  ) {
    Column {
      Spacer(
        modifier = Modifier.height(
          height = SpacingXL
        )
      )
      CodeConfirmationContent(
        existingCode = existingCode,
        newCode = newCode,
        onRetry = onRetry,
        onConfirm = onConfirm
      )
    }
  }
}

/**
 * The background is applied before the padding, so the pill-shaped fill extends 4dp past the text
 * on every side.
 */
@Composable
fun CodeText(code: String) {
  val colors = riderColors()
  Text(
    modifier = Modifier
      .background(
        color = colors.codeBackground,
        shape = PillShape
      )
      .padding(
        4.dp
      ),
    text = code,
    color = colors.bodyText,
    textAlign = TextAlign.Center,
    style = MaterialTheme.typography.titleLarge
  )
}

/**
 * The background fills the 54dp square before the 12dp padding, which leaves 30dp (54 − 2×12) for
 * the lock drawable. The null content description marks the icon as decorative.
 */
@Composable
fun LockIcon() {
  Icon(
    modifier = Modifier
      .background(
        color = riderColors().iconBackground,
        shape = RectangleShape
      )
      .size(
        size = 54.dp
      )
      .padding(
        12.dp
      ),
    painter = painterResource(
      id = R.drawable.ic_bike_lock_32
    ),
    tint = MaterialTheme.colorScheme.onSurface,
    contentDescription = null
  )
}

@Composable
fun ConfirmationMessage() {
  Text(
    text = stringResource(resource = StringResources.repair_combinationLockPrompt_confirmation_message),
    color = riderColors().bodyText,
    textAlign = TextAlign.Center,
    style = MaterialTheme.typography.bodyMedium
  )
}

/**
 * The title string resource is formatted with code as its argument.
 */
@Composable
fun ConfirmationTitle(code: String) {
  Text(
    text = stringResource(
      resource = StringResources.repair_combinationLockPrompt_confirmation_title,
      code
    ),
    textAlign = TextAlign.Center,
    style = MaterialTheme.typography.titleMedium
  )
}

/**
 * Forwards each change to the entered code to onValueChange; the caller decides what a change
 * does.
 */
@Composable
fun CodeInputSheet(
  title: String,
  message: String,
  onValueChange: (String) -> Unit
) {
  Surface(
    shape = CardShape,
    shadowElevation = ModalBottomSheetDefaults.Elevation
  ) {
    CombinationLockContent(
      title = title,
      description = message,
      onEnteredCodeChanged = onValueChange
    )
  }
}
