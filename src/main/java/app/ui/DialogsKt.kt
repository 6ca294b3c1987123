/*
 * Builds two-button dialogs in Compose. TwoButtonDialog turns one message into a one-item list and
 * hands it to ListMessageDialog. ListMessageDialog draws a padded card with the title, the message
 * lines and a row of buttons. DismissibleDialog, ConfirmDialog and ConfirmListDialog place that
 * card inside an AlertDialog, which calls onDismiss on a dismiss request. BulletList shows one
 * message as plain text and several as a spaced bullet list.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.help.CardShape
import app.help.SpacingL
import app.help.SpacingM
import app.help.SpacingS
import app.help.riderColors
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/** Shared dialog layout, text and button styling. */

@Composable
fun TwoButtonDialog(
    title: String,
    message: String,
    primaryButtonText: String,
    secondaryButtonText: String,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Wrapping the message as a one-item list makes BulletList show it without a bullet.
    ListMessageDialog(
        title = title,
        message = persistentListOf(message),
        primaryButtonText = primaryButtonText,
        secondaryButtonText = secondaryButtonText,
        onPrimaryButtonClick = onPrimaryButtonClick,
        onSecondaryButtonClick = onSecondaryButtonClick,
        modifier = modifier
    )
}

/**
 * Draws only the card, with no window and no dismiss handling. The AlertDialog wrappers below add
 * both. From top to bottom it shows the title, a SpacingM gap, the messages, a 20.dp gap and the
 * buttons.
 */
@Composable
fun ListMessageDialog(
    title: String,
    message: ImmutableList<String>,
    primaryButtonText: String,
    secondaryButtonText: String,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Padding on the caller's modifier comes before the Surface, so it leaves a SpacingM margin
    // outside the card's shape rather than inside it.
    Surface(
        modifier = modifier.padding(SpacingM),
        shape = CardShape,
        color = MaterialTheme.colorScheme.surface
    ) {
        // The sides and top use SpacingL, but the bottom is a fixed 20.dp.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SpacingL)
                .padding(
                    top = SpacingL,
                    bottom = 20.dp
                )
        ) {
            DialogText(title)

            Spacer(Modifier.height(SpacingM))

            BulletList(message)

            Spacer(Modifier.height(20.dp))

            DialogBody(
                primaryButtonText = primaryButtonText,
                secondaryButtonText = secondaryButtonText,
                onPrimaryButtonClick = onPrimaryButtonClick,
                onSecondaryButtonClick = onSecondaryButtonClick
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DismissibleDialog(
    title: String,
    message: String,
    primaryButtonText: String,
    secondaryButtonText: String,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // A dismiss request calls onDismiss, which is separate from onSecondaryButtonClick. Callers
    // can therefore tell a dismissal apart from a press of the secondary button.
    AlertDialog(onDismissRequest = onDismiss) {
        TwoButtonDialog(
            title = title,
            message = message,
            primaryButtonText = primaryButtonText,
            secondaryButtonText = secondaryButtonText,
            onPrimaryButtonClick = onPrimaryButtonClick,
            onSecondaryButtonClick = onSecondaryButtonClick
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConfirmDialog(
    title: String,
    message: String,
    confirmButton: String,
    dismissButton: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The dismiss button and a dismiss request both call onDismiss, so onDismiss must handle
    // either path.
    AlertDialog(onDismissRequest = onDismiss) {
        TwoButtonDialog(
            title = title,
            message = message,
            primaryButtonText = confirmButton,
            secondaryButtonText = dismissButton,
            onPrimaryButtonClick = onConfirm,
            onSecondaryButtonClick = onDismiss
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConfirmListDialog(
    title: String,
    message: ImmutableList<String>,
    confirmButton: String,
    dismissButton: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // This is the list form of ConfirmDialog, with the same shared onDismiss for the button and a
    // dismiss request.
    AlertDialog(onDismissRequest = onDismiss) {
        ListMessageDialog(
            title = title,
            message = message,
            primaryButtonText = confirmButton,
            secondaryButtonText = dismissButton,
            onPrimaryButtonClick = onConfirm,
            onSecondaryButtonClick = onDismiss
        )
    }
}

/** Secondary action first, then the primary action, aligned to the end. */
@Composable
fun DialogBody(
    primaryButtonText: String,
    secondaryButtonText: String,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit
) {
    // Arrangement.End pushes both buttons to the end of the full-width row, with the secondary
    // button before the primary one.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both buttons use the same content padding, so their labels sit with equal inner spacing.
        val contentPadding = ButtonDefaults.ContentPadding
        // textColor is the enabled text colour, reused below so a disabled text button looks the
        // same as an enabled one.
        val textColor = MaterialTheme.colorScheme.primary
        androidx.compose.material3.TextButton(
            colors = ButtonDefaults.textButtonColors(
                contentColor = MaterialTheme.colorScheme.primary,
                disabledContentColor = textColor),
            contentPadding = contentPadding,
            onClick = onSecondaryButtonClick
        ) { Text(secondaryButtonText) }
        Spacer(Modifier.width(SpacingS))
        // The filled primary button takes its colours from riderColors, while the text button uses
        // MaterialTheme.
        androidx.compose.material3.Button(
            contentPadding = contentPadding,
            onClick = onPrimaryButtonClick,
            colors = ButtonDefaults.buttonColors(
                containerColor = riderColors().primary,
                contentColor = riderColors().onPrimary,
                disabledContainerColor = riderColors().primary.copy(alpha = 0.25f),
                disabledContentColor = riderColors().onPrimary
            )
        ) { Text(primaryButtonText) }
    }
}

@Composable
fun BulletList(items: ImmutableList<String>) {
    // An empty list draws nothing, so ListMessageDialog shows only its two spacers between the
    // title and the buttons.
    if (items.isEmpty()) return
    // A single item is shown without a bullet.
    if (items.size == 1) {
        Text(text = items.first(), style = MaterialTheme.typography.bodyMedium)
    } else {
        items.forEachIndexed { index, item ->
            Text(text = "• $item", style = MaterialTheme.typography.bodyMedium)
            // Skipping the spacer after the last item leaves the caller's gap as the only space
            // below the list. For example, three items give "• a", a gap, "• b", a gap, "• c".
            if (index != items.lastIndex) {
                Spacer(Modifier.height(SpacingS))
            }
        }
    }
}

@Composable
fun DialogText(text: String) {
    // The title uses titleLarge, while BulletList uses bodyMedium for the message lines.
    Text(text = text, style = MaterialTheme.typography.titleLarge)
}
