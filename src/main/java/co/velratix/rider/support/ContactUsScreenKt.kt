/*
 * Renders a contact screen in Compose that, once the view model state is Loaded, shows the open
 * conversations and lets the user expand each one, read its history and send a follow-up. Data
 * passes from ContactUsScreen to ContactUsContent, then to ContactFormSections, which draws a
 * title and one ContactForm card per conversation. Each card keeps its own expanded flag,
 * input-visible flag and draft text in remembered state. A send is reported upward with the
 * conversation id and draft text, and ContactUsScreen adds the loaded state before calling
 * onSendFollowUpMessage.
 */
package co.velratix.rider.support

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import android.text.format.DateUtils
import app.ui.ButtonState
import app.ui.ButtonWithSubtitle
import app.ui.InputField
import app.ui.ScaffoldWithTopBar
import app.ui.TextButton
import app.ui.snackbarHostWithInsets
import app.graphql2.ConciergeConversationsQuery
import java.time.ZonedDateTime
import app.resources2.StringResources
import app.help.riderColors as contentColors
import theme.itemSpacing
import app.help.riderColors
import theme.screenHorizontalPadding
import theme.screenVerticalPadding

/**
 * Screen for user to contact support.
 *
 * @param snackbarHostState state of host that displays [Snackbar].
 * @param state of the [ContactUsScreen].
 * @param onNavigateUp lambda expression to call when navigating up.
 * @param onStartNewConversation lambda expression to call when starting a new conversation.
 * @param onSendFollowUpMessage lambda expression to call when sending a follow up message on an open conversation.
 */
@Composable
fun ContactUsScreen(
    snackbarHostState: SnackbarHostState,
    state: ContactUsViewModel.ContactUsState,
    onNavigateUp: () -> Unit,
    onStartNewConversation: () -> Unit,
    onSendFollowUpMessage: (ContactUsViewModel.ContactUsState.Loaded, String, String) -> Unit,
) {
  // The screen's horizontal and vertical padding is applied first and the scaffold's paddingValues
  // after it, so both insets add up around the column.
  ScaffoldWithTopBar(
    title = { Text(text = stringResource(id = StringResources.contact_us_title)) },
    onNavigateUp = onNavigateUp,
    containerColor = MaterialTheme.colorScheme.background,
    snackbarHost = {
      snackbarHostWithInsets(snackbarHostState)
    }) { paddingValues ->
    Column(
      modifier = (
        Modifier
          .padding(horizontal = screenHorizontalPadding)
          .padding(vertical = screenVerticalPadding)
          .padding(paddingValues)
      ).fillMaxSize()
    ) {
      // Only the Loaded state draws anything; every other state leaves the column empty under the
      // top bar.
      if (state is ContactUsViewModel.ContactUsState.Loaded) {
        // Loaded must carry a non-null conversation, because the !! throws otherwise. The onSend
        // lambda captures the current Loaded state so the caller gets it together with the id and
        // text.
        ContactUsContent(
          submitting = state.isSubmitting,
          conversation = state.conversation!!,
          onSend = { conversationId, message -> onSendFollowUpMessage(state, conversationId, message) },
          onStartNewConversation = onStartNewConversation,
        )
      }
    }
  }
}

/**
 * The ColumnScope receiver is needed so the sections can use weight inside the parent column.
 */
@Composable
fun ColumnScope.ContactUsContent(
  submitting: Boolean,
  conversation: ConciergeConversationsQuery.Data.OpenConciergeConversations,
  onSend: (String, String) -> Unit,
  onStartNewConversation: () -> Unit,
) {
  // With weight(1f) the scrolling list takes only the height that is left, so the start button
  // below it stays in view while the list scrolls.
  ContactFormSections(
    submitting = submitting,
    conversation = conversation,
    modifier = Modifier
      .weight(1f, fill = true)
      .verticalScroll(rememberScrollState()),
    onSend = onSend,
  )
  // Without an open conversation the user can only start a new one.
  if (conversation.message.isNullOrEmpty()) {
    Spacer(Modifier.height(itemSpacing))
    ButtonWithSubtitle(
      modifier = Modifier.fillMaxWidth(),
      text = conversation.cta,
      state = ButtonState.ENABLED,
      onClick = onStartNewConversation
    )
  }
}

/**
 * The three remembered values belong to this card's place in the composition, so each conversation
 * card expands, shows its input and keeps its draft independently of the others.
 */
@Composable
fun ContactForm(
  submitting: Boolean,
  conversation: ConciergeConversationsQuery.Data.OpenConciergeConversations.Conversation,
  onSend: (String, String) -> Unit,
) {
  var showMoreMessages by remember { mutableStateOf(false) }
  var showMessageInput by remember { mutableStateOf(false) }
  var messageText by remember { mutableStateOf("") }
  Card(
    modifier = Modifier.fillMaxWidth(),
    backgroundColor = riderColors().cardBackground,
    elevation = 0.dp,
  ) {
    // A tap anywhere in the card's column toggles between the collapsed and expanded views. The
    // show more and show less rows have no click handler of their own and depend on this one.
    Column(
      modifier = Modifier
        .padding(itemSpacing)
        .clickable { showMoreMessages = !showMoreMessages }
    ) {
      // When collapsed, the card shows only the conversation's own message, cut to four lines.
      if (!showMoreMessages) {
        MessageItem(
          time = conversation.createdAt,
          text = conversation.message,
          first = true
        )
        ShowMoreButton()
      }
      if (showMoreMessages) {
        // When expanded, the card lists messageHistory instead of the top message. Dividers go
        // only between entries, so three messages get two dividers and none after the last.
        conversation.messageHistory.forEachIndexed { index, message ->
          MessageItem(
            time = message.createdAt,
            text = message.message,
          )
          if (index != conversation.messageHistory.lastIndex) {
            Spacer(Modifier.height(itemSpacing))
            Divider()
            Spacer(Modifier.height(itemSpacing))
          }
        }
        ShowLessButton()
      }
      // The follow-up button appears only while the card is expanded and the input is hidden.
      // Nothing here sets showMessageInput back to false, so collapsing hides the input but
      // re-expanding shows it again with the draft kept.
      if (showMoreMessages && !showMessageInput) {
        Spacer(Modifier.height(itemSpacing))
        TextButton(
          text = stringResource(id = StringResources.add_message_concierge_conversation_followup_cta),
          modifier = Modifier.align(Alignment.CenterHorizontally),
          onClick = { showMessageInput = true }
        )
      }
      if (showMoreMessages && showMessageInput) {
        MessageInput(
          text = messageText,
          onTextChange = { messageText = it }
        )
        Spacer(Modifier.height(itemSpacing))
        ButtonWithSubtitle(
          modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.End),
          text = stringResource(id = StringResources.contact_us_form_send),
          state = when {
            // Submitting takes priority, so the button shows SUBMITTING even with text. Otherwise
            // text made only of whitespace counts as blank and disables sending.
            submitting -> ButtonState.SUBMITTING
            messageText.isNotBlank() -> ButtonState.ENABLED
            else -> ButtonState.DISABLED
          },
          onClick = { onSend(conversation.id, messageText) }
        )
      }
    }
  }
}

@Composable
fun ContactFormSections(
  submitting: Boolean,
  conversation: ConciergeConversationsQuery.Data.OpenConciergeConversations,
  modifier: Modifier = Modifier,
  onSend: (String, String) -> Unit,
) {
  Column(modifier = modifier) {
    // The title is the top-level message when it has text, and falls back to cta when the message
    // is null or empty.
    SectionTitle(
      title = if (!conversation.message.isNullOrEmpty()) conversation.message!! else conversation.cta,
    )
    conversation.conversations.forEach { conversation ->
      Spacer(Modifier.height(itemSpacing))
      ContactForm(
        submitting = submitting,
        conversation = conversation,
        onSend = onSend,
      )
    }
  }
}

@Composable
fun SectionTitle(title: String) {
  Text(
    text = title,
    color = contentColors().primaryText,
    style = MaterialTheme.typography.titleMedium,
  )
}

/**
 * Shows a message's time and text; the text is cut to four lines when [first] is true.
 */
@Composable
fun ColumnScope.MessageItem(
  time: ZonedDateTime,
  text: String,
  first: Boolean = false
) {
  // The context is needed to format the time relative to now, for example as a phrase like five
  // minutes ago, instead of as an absolute date.
  var context = LocalContext.current
  Text(
    text = DateUtils.getRelativeTimeSpanString(context, time.toInstant().toEpochMilli()).toString(),
    modifier = Modifier.align(Alignment.End),
    style = MaterialTheme.typography.bodySmall,
  )
  Spacer(Modifier.height(itemSpacing))
  Text(
    text = text,
    overflow = TextOverflow.Ellipsis,
    maxLines = if (first) 4 else Int.MAX_VALUE,
    style = MaterialTheme.typography.bodySmall,
  )
}

/**
 * Only a label and an arrow icon are drawn here; the collapse itself comes from the clickable
 * parent column in ContactForm.
 */
@Composable
fun ColumnScope.ShowLessButton() {
  Spacer(Modifier.height(itemSpacing))
  Row {
    Text(text = stringResource(id = StringResources.show_less))
    Icon(imageVector = Icons.Filled.KeyboardArrowUp, contentDescription = "Collapse")
  }
}

/**
 * Like ShowLessButton, this row is only a visual cue, and taps are handled by the card's column.
 */
@Composable
fun ColumnScope.ShowMoreButton() {
  Spacer(Modifier.height(itemSpacing))
  Row {
    Text(text = stringResource(id = StringResources.show_more))
    Icon(imageVector = Icons.Filled.KeyboardArrowDown, contentDescription = "Expand")
  }
}

@Composable
fun ColumnScope.MessageInput(
  text: String,
  onTextChange: (String) -> Unit
) {
  val focusRequester = remember { FocusRequester() }
  // Keyed on Unit, the effect runs once when the input enters the composition. Focus therefore
  // moves to the field as soon as it appears after the follow-up button is tapped, and not again
  // on later recompositions.
  DisposableEffect(Unit) {
    focusRequester.requestFocus()
    onDispose { }
  }
  Spacer(Modifier.height(itemSpacing))
  Divider()
  Spacer(Modifier.height(itemSpacing))
  Text(
    text = stringResource(id = StringResources.contact_us_form_success_your_message),
    fontWeight = FontWeight.Bold,
    style = MaterialTheme.typography.labelSmall,
  )
  Text(
    text = stringResource(id = StringResources.add_message_concierge_conversation_subheader),
    style = MaterialTheme.typography.labelSmall,
  )
  Spacer(Modifier.height(itemSpacing))
  // The field is multi-line with a minimum height of 300 dp. Its text is owned by the caller
  // through text and onTextChange, so the draft survives when this input leaves the composition.
  InputField(
    value = text,
    onValueChange = onTextChange,
    modifier = Modifier
      .fillMaxWidth()
      .heightIn(min = 300.dp)
      .focusRequester(focusRequester),
    singleLine = false
  )
}
