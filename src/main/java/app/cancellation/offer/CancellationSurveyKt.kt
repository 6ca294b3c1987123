/*
 * Renders a cancellation survey as a stateless screen: the caller owns the selected index, the
 * comment text and the submitting flag, and gets selection, comment and continue callbacks back.
 * The screen passes rememberRideStore a block that logs a survey screen-viewed event, then works
 * out from the selection and comment whether continuing is allowed. On submit it logs the chosen
 * option key, plus the comment only for an "other" option, before calling onContinue. Options show
 * as selectable rows, and choosing an option whose key matches "other" adds a text field that
 * requests focus when it appears.
 */
package app.cancellation.offer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import app.analytics.events.CancellationScreenViewedEvent
import app.analytics.events.CancellationSurveyCompletedEvent
import app.analytics.events.ScreenDestination
import app.analytics3.rememberRideStore
import app.graphql2.CancellationFlowQuery.Data.CancellationFlow.SurveyOption
import app.help.SpacingL
import app.help.SpacingM
import app.help.SpacingS
import app.help.riderColorsFromLocal
import androidx.compose.ui.res.stringResource
import app.resources2.StringResources
import app.ui.ButtonState
import app.ui.InputField
import app.ui.ScaffoldWithTopBar
import app.ui.SelectableItem
import app.ui.snackbarHost
import app.ui.textActionButton
import kotlinx.collections.immutable.ImmutableList as b_2

@Composable
public fun CancellationSurveyScreen(
  onNavigateUp: () -> Unit,
  surveyOptions: b_2<SurveyOption>,
  isSubmitting: Boolean,
  snackbarHostState: androidx.compose.material3.SnackbarHostState,
  selectedIndex: Int?,
  currentComment: String,
  onItemSelected: (Int) -> Unit,
  onCommentUpdated: (String) -> Unit,
  onContinue: () -> Unit,
) {
  val analytics = rememberRideStore {
    it.log(
      CancellationScreenViewedEvent(
        ScreenDestination.Cancellation(
          ScreenDestination.CancellationSubScreen.Survey
        )
      )
    )
  }
  // getOrNull turns an index outside the list into no selection instead of throwing. For example,
  // index 5 with three options leaves the button disabled.
  val selectedOption = selectedIndex?.let { surveyOptions.getOrNull(it) }
  val selectionKey = selectedOption?.key
  val isOtherSelected = selectionKey?.isOtherOption() == true
  // Continuing needs a key, and for "other" also a non-blank comment. Key "other" with comment "
  // " gives false, while key "price" with an empty comment gives true.
  val canContinue = selectionKey != null && (!isOtherSelected || currentComment.isNotBlank())
  // The button and the field's Done key share this. The comment is attached only for the other
  // option, so text left over after switching to a different option is not logged.
  val onSubmit = {
    analytics.log(
      CancellationSurveyCompletedEvent(
        selectionKey!!,
        if (isOtherSelected) currentComment else null
      )
    )
    onContinue()
  }
  ScaffoldWithTopBar(
    title = { Text(stringResource(StringResources.more_cancellation_survey_title)) },
    onNavigateUp = onNavigateUp,
    backgroundColor = riderColorsFromLocal().background,
    extraAction = {
      textActionButton(
        text = stringResource(StringResources.more_cancellation_survey_cta),
        modifier = Modifier.fillMaxWidth(),
        buttonState = if (isSubmitting) {
          ButtonState.SUBMITTING
        } else if (canContinue) {
          ButtonState.ENABLED
        } else {
          ButtonState.DISABLED
        },
        onClick = onSubmit
      )
    },
    snackbar = { snackbarHost(snackbarHostState) }
  ) { innerPadding ->
    Column(
      modifier = (
        (
          Modifier
            .fillMaxWidth()
            .padding(horizontal = SpacingL)
        )
          .padding(top = innerPadding.calculateTopPadding())
          .verticalScroll(rememberScrollState())
      )
    ) {
      Spacer(modifier = Modifier.height(SpacingM))
      
      Text(
        text = stringResource(StringResources.more_cancellation_survey_subtitle),
        color = riderColorsFromLocal().textSecondary,
        style = MaterialTheme.typography.bodyLarge
      )
      
      Spacer(modifier = Modifier.height(SpacingM))
      
      // Rows report their position rather than their key, and the selection is compared by index.
      // Every row is disabled while a submission is running.
      surveyOptions.forEachIndexed { index, option ->
        SurveyOptionItem(
          label = option.label,
          isSelected = selectedIndex == index,
          isEnabled = !isSubmitting,
          onClick = { onItemSelected(index) }
        )
        Spacer(modifier = Modifier.height(SpacingS))
      }
      
      if (selectionKey?.isOtherOption() == true) {
        // isExpanded receives canContinue. Inside this branch that is true exactly when the
        // comment is non-blank, so it controls whether Done is offered.
        OtherReasonField(
          comment = currentComment,
          isExpanded = canContinue,
          enabled = !isSubmitting,
          onContinue = onSubmit,
          onCommentChanged = onCommentUpdated
        )
      }
      
      // The bottom inset is added as trailing scroll content rather than as padding, so the last
      // rows can scroll clear of the area the scaffold reserves at the bottom.
      Spacer(modifier = Modifier.height(innerPadding.calculateBottomPadding()))
    }
  }
}

/**
 * Wraps one label in a full-width SelectableItem. Whether it is selected and enabled comes
 * entirely from the caller.
 */
@Composable
fun SurveyOptionItem(
  label: String,
  isSelected: Boolean,
  isEnabled: Boolean,
  onClick: () -> Unit,
) {
  SelectableItem(
    selected = isSelected,
    modifier = Modifier.fillMaxWidth(),
    onClick = onClick,
    enabled = isEnabled
  ) {
    Text(text = label)
  }
}

@Composable
fun OtherReasonField(
  comment: String,
  isExpanded: Boolean,
  enabled: Boolean,
  onContinue: () -> Unit,
  onCommentChanged: (String) -> Unit,
) {
  val focusManager = LocalFocusManager.current
  // remember keeps a single requester across recompositions, so the modifier and the focus effect
  // refer to the same instance.
  val focusRequester = remember { FocusRequester() }
  val placeholder = stringResource(StringResources.more_cancellation_survey_other_reason_hint)
  // Pressing Done clears focus without forcing it and then submits through the same path as the
  // button.
  InputField(
    value = comment,
    onValueChange = onCommentChanged,
    modifier = Modifier
      .fillMaxWidth()
      .focusRequester(focusRequester),
    enabled = enabled,
    placeholder = placeholder,
    // The Done key is only offered once the reason can be submitted
    keyboardOptions = KeyboardOptions(imeAction = if (isExpanded) ImeAction.Done else ImeAction.None),
    keyboardActions = KeyboardActions(onDone = {
      focusManager.clearFocus(false)
      onContinue()
    })
  )
  // The Unit key makes this run once each time the field enters composition, which happens
  // whenever the other option becomes selected.
  LaunchedEffect(Unit) {
    focusRequester.requestFocus()
  }
}

/**
 * Builds a fixed one-element list holding a StayAndSaveV2 destination created with an empty list.
 */
fun surveyOptions(): List<SurveyOption.Destination> =
  listOf(
    SurveyOption.StayAndSaveV2Destination("StayAndSaveV2", emptyList())
  )

/**
 * This check is null-safe and ignores case, so "Other" and "OTHER" match, while null and "others"
 * do not.
 */
fun String?.isOtherOption(): Boolean = this?.equals("other", ignoreCase = true) == true
