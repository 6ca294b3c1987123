/*
 * Renders a balance block: a card row with a label at the start and an amount at the end, then an
 * optional note row with an info icon, then a large gap. UpsellDetails is the entry point and
 * composes LabeledText and NoteText in that order inside a full-width column. Null balance data
 * draws nothing at all, and a missing message drops only the note row. Colours and text styles
 * come from DesignTheme, while the trailing gap uses AppTheme spacing.
 */
package co.velratix.rider.more.subscription.yoursubscription

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.design.DesignTheme
import app.theme.AppTheme
import co.velratix.rider.R
import co.velratix.rider.more.subscription.yoursubscription.YourSubscriptionViewModel.YourSubscriptionUiState.BalanceData

@Composable
internal fun UpsellDetails(balanceData: BalanceData?) {
    // With null data neither the column nor the trailing spacer is emitted, so no empty gap is
    // left in the parent layout.
    if (balanceData != null) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            content = {
                LabeledText(
                    label = balanceData.label,
                    amount = balanceData.amount
                )
                NoteText(text = balanceData.message)
            }
        )
        // The spacer sits outside the Column, so it becomes a sibling in the caller's layout and
        // adds the gap after the whole block.
        Spacer(modifier = Modifier.height(AppTheme.SpacingXXL))
    }
}

@Composable
internal fun LabeledText(
    label: String,
    amount: String
) {
    // SpaceBetween pins the label to the start edge and the amount to the end edge of the padded
    // card, whatever the widths of the two texts.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(DesignTheme.colors.cardBackground)
            .padding(horizontal = 20.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        content = {
            Text(
                text = label,
                color = DesignTheme.colors.textPrimary,
                style = DesignTheme.typography.labelStyle
            )
            Text(
                text = amount,
                color = DesignTheme.colors.textPrimary,
                style = DesignTheme.typography.amountStyle
            )
        }
    )
}

@Composable
internal fun NoteText(text: String?) {
    // Only null skips the note; any non-null message, even a blank one, still draws the row and
    // its icon.
    if (text == null) return
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(DesignTheme.colors.noteBackground)
            .padding(16.dp),
        content = {
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                color = DesignTheme.colors.textPrimary,
                style = DesignTheme.typography.noteStyle
            )
            Spacer(modifier = Modifier.width(8.dp))
            Icon(
                painter = painterResource(id = R.drawable.ic_info),
                contentDescription = null,
                tint = DesignTheme.colors.noteIcon
            )
        }
    )
}
