/*
 * Builds the body of a feedback bottom sheet in Compose: a title and message, then either a pair
 * of thumb buttons or a free-text field for a complaint. FeedbackSheet holds all the state: the
 * selected FeedbackChoice and whether the text field is open. It passes that state down through
 * FeedbackContent, which chooses between FeedbackButtons and SendFeedbackMessage. Thumb-up reports
 * positive feedback at once, while thumb-down swaps the buttons for the text field, and the
 * complaint is reported only when the text is sent. At each step the caller is told through
 * allowBottomSheetToHide whether the sheet may be dismissed.
 */
package feedback

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.styledTextButton
import app.theme.AppTheme
import icons.R as IconsR
import strings.R as StringsR
import app.help.RiderTheme

/**
 * The thumb-down button calls onConfirm and the thumb-up button calls onCancel, so callers must
 * wire onConfirm to the negative path, as FeedbackContent does; enabled applies to both buttons.
 */
@Composable
fun FeedbackButtons(
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    Row(modifier) {
        FeedbackOptionButton(
            onResult = onConfirm,
            icon = painterResource(IconsR.drawable.outline_thumb_down_24),
            text = stringResource(StringsR.string.home_feedback_bad),
            enabled = enabled
        )
        Spacer(modifier = Modifier.width(RiderTheme.SpacingM))
        FeedbackOptionButton(
            onResult = onCancel,
            icon = painterResource(IconsR.drawable.outline_thumb_up_24),
            text = stringResource(StringsR.string.home_feedback_good),
            enabled = enabled
        )
    }
}

@Composable
fun SendFeedbackMessage(modifier: Modifier = Modifier, onSubmit: (String) -> Unit) {
    // The requester is remembered so the field and the effect below share one instance, and keying
    // the effect on it runs the focus request once each time this enters composition, not on every
    // recomposition.
    val focusRequester = remember { FocusRequester() }

    // Focus the message field as soon as it is shown
    LaunchedEffect(focusRequester) {
        focusRequester.requestFocus()
    }

    // The text starts empty and is neither trimmed nor checked, so pressing send without typing
    // calls onSubmit with an empty string.
    var message by remember { mutableStateOf("") }

    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // Transparent indicator colours remove the underline, so only the rounded, clipped
        // surfaceVariant box shows, at least two lines tall.
        TextField(
            value = message,
            onValueChange = {
                message = it
            },
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12))
                .focusRequester(focusRequester),
            placeholder = {},
            minLines = 2,
            colors = TextFieldDefaults.colors(
                focusedTextColor = AppTheme.colors.onSurface,
                unfocusedTextColor = AppTheme.colors.onSurface,
                focusedContainerColor = AppTheme.colors.surfaceVariant,
                unfocusedContainerColor = AppTheme.colors.surfaceVariant,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            )
        )
        Spacer(modifier = Modifier.height(RiderTheme.SpacingS))
        // The lambda reads message when clicked, so it passes whatever text is in the field at
        // that moment.
        styledTextButton(
            text = stringResource(StringsR.string.feedback_sorry_send_cta),
            colors = ButtonDefaults.textButtonColors(
                containerColor = AppTheme.colors.primary,
                contentColor = AppTheme.colors.onPrimary
            ),
            textStyle = AppTheme.typography.button,
            contentPadding = PaddingValues(horizontal = RiderTheme.SpacingM, vertical = RiderTheme.SpacingS),
            onClick = { onSubmit(message) })
    }
}

/**
 * Both state values live in remember, so they survive recomposition but reset only when the sheet
 * leaves composition; nothing here sets them back to None or false.
 */
@Composable
fun FeedbackSheet(
    headerText: String,
    showSheet: Boolean,
    onNegativeFeedback: (String) -> Unit,
    onPositiveFeedback: () -> Unit,
    allowBottomSheetToHide: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    var negativeStateSelected by remember { mutableStateOf(FeedbackChoice.None) }
    // This becomes true as soon as thumb-down is tapped, before any text is sent, and it is what
    // opens the message field.
    var isNegativeFeedbackSubmitted by remember { mutableStateOf(false) }

    // Padding for the navigation bar and the keyboard keeps the field and send button visible,
    // since the field takes focus, and can raise the keyboard, as soon as it appears.
    Column(modifier.navigationBarsPadding().imePadding()) {
        Surface {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = RiderTheme.SpacingXL),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(RiderTheme.SpacingL))
                // After thumb-down, the title becomes the sorry title and the body becomes the
                // sorry message; after thumb-up they stay as headerText and the delivery message,
                // so choosing Positive changes no visible text.
                val title = when (negativeStateSelected) {
                    FeedbackChoice.Negative -> stringResource(StringsR.string.feedback_sorry_title)
                    FeedbackChoice.None, FeedbackChoice.Positive -> headerText
                }
                val content = when (negativeStateSelected) {
                    FeedbackChoice.Negative -> stringResource(StringsR.string.feedback_sorry_message)
                    FeedbackChoice.None, FeedbackChoice.Positive ->
                        stringResource(StringsR.string.home_feedback_delivery_message)
                }
                TextBlock(
                    text = title,
                    content = content
                )
                Spacer(modifier = Modifier.height(RiderTheme.SpacingM))
                // cancelable comes from showSheet, so the thumb buttons respond only while
                // showSheet is true. Thumb-down forbids hiding before it switches the text and
                // opens the field, so the sheet can't be dismissed while a complaint is being
                // written. Sending allows hiding again before it passes the text to
                // onNegativeFeedback.
                FeedbackContent(
                    isOpen = isNegativeFeedbackSubmitted,
                    cancelable = showSheet,
                    onPositiveSelected = {
                        negativeStateSelected = FeedbackChoice.Positive
                        onPositiveFeedback()
                        allowBottomSheetToHide(true)
                    },
                    onNegativeSelected = {
                        allowBottomSheetToHide(false)
                        negativeStateSelected = FeedbackChoice.Negative
                        isNegativeFeedbackSubmitted = true
                    },
                    onSubmitNegativeFeedback = {
                        allowBottomSheetToHide(true)
                        onNegativeFeedback(it)
                    }
                )
                Spacer(modifier = Modifier.height(RiderTheme.SpacingL))
            }
        }
    }
}

/**
 * Zero content padding lets the 40dp icon sit centred in the 80dp circle without the default
 * padding shrinking it. The disabled colours match the enabled ones, so enabled = false blocks
 * clicks without changing the look. text is both the caption and the icon's content description.
 */
@Composable
fun FeedbackOptionButton(
    onResult: () -> Unit,
    icon: Painter,
    text: String,
    enabled: Boolean
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Button(
            onClick = onResult,
            modifier = Modifier.size(80.dp),
            enabled = enabled,
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(
                containerColor = AppTheme.colors.primaryContainer,
                contentColor = AppTheme.colors.primary,
                disabledContainerColor = AppTheme.colors.primaryContainer,
                disabledContentColor = AppTheme.colors.primary
            ),
            contentPadding = PaddingValues(0.dp)
        ) {
            Icon(
                painter = icon,
                contentDescription = text,
                modifier = Modifier.size(40.dp),
                tint = AppTheme.colors.primary
            )
        }
        Spacer(modifier = Modifier.height(RiderTheme.SpacingXS))
        Text(
            text = text,
            color = RiderTheme.colors.textSecondary
        )
    }
}

/**
 * Shows the message field once isOpen is true and the buttons otherwise; since FeedbackSheet never
 * resets isOpen, the buttons don't come back after thumb-down.
 */
@Composable
fun FeedbackContent(
    isOpen: Boolean,
    cancelable: Boolean,
    onPositiveSelected: () -> Unit,
    onNegativeSelected: () -> Unit,
    onSubmitNegativeFeedback: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier) {
        if (isOpen) {
            SendFeedbackMessage(onSubmit = { onSubmitNegativeFeedback(it) })
        } else {
            FeedbackButtons(
                onCancel = onPositiveSelected,
                onConfirm = onNegativeSelected,
                enabled = cancelable
            )
        }
    }
}

/**
 * Stacks a centred title above a smaller, secondary-coloured body across the full width.
 */
@Composable
fun TextBlock(
    text: String,
    content: String
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = text,
            color = RiderTheme.colors.textPrimary,
            style = MaterialTheme.typography.titleMedium
        )
        Spacer(modifier = Modifier.height(RiderTheme.SpacingXS))
        Text(
            text = content,
            color = RiderTheme.colors.textSecondary,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
