/*
 * Draws a selectable product card: a title, a price, an optional subtitle and a bulleted list of
 * details inside a rounded, bordered box, with an optional pill badge over its top end corner.
 * ItemCard stacks the list body and the badge, and ItemSelectionList picks the background and
 * border from the highlighted and selected flags. ItemSelectionList passes `selected` down to each
 * text composable, which switches to the primary color when it is true. No state is kept here;
 * every color and key is derived from the parameters on each recomposition.
 */
package app.subscription.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.help.SpacingL
import app.help.SpacingM
import app.help.SpacingS
import app.help.riderColors
import app.help.riderTypography
import kotlinx.collections.immutable.ImmutableList

@Composable
fun ItemSelectionList(
    modifier: Modifier = Modifier,
    title: String,
    price: String,
    subtitle: String?,
    information: ImmutableList<String>,
    enabled: Boolean,
    selected: Boolean,
    highlighted: Boolean,
    onClick: () -> Unit,
) {
    // The integer form is a percentage of the shorter side, and the same shape is used for
    // background, border and clip so all three follow one outline.
    val shape = RoundedCornerShape(12)
    // Branch order makes selection win: highlighted=true with selected=true falls to the second
    // branch and gets primaryContainer, and only neither flag gives a transparent card.
    val color = when {
        highlighted && !selected -> riderColors().secondaryContainer
        selected -> riderColors().primaryContainer
        else -> Color.Transparent
    }
    // Uses the same condition as the first color branch, so only a highlighted, unselected card
    // gets the stronger onSurface border.
    val borderColor = if (highlighted && !selected) {
        riderColors().onSurface
    } else {
        riderColors().outline
    }
    // Padding comes before background and border, so it is empty space outside the card on top,
    // end and bottom but not start. Clipping before clickable keeps the click feedback inside the
    // rounded shape.
    LazyColumn(
        modifier = modifier
            .padding(top = SpacingM, end = SpacingM, bottom = SpacingM)
            .fillMaxWidth()
            .background(color = color, shape = shape)
            .border(width = 1.dp, color = borderColor, shape = shape)
            .clip(shape)
            // An already selected item can't be clicked again
            .clickable(enabled = !selected && enabled, onClick = { onClick() }),
        contentPadding = PaddingValues(SpacingL),
    ) {
        // Keys carry `selected`, so toggling selection gives every row a new key and it is rebuilt
        // instead of reused. Keys come from each row's role and position rather than its text, so
        // rows with the same text never share a key.
        item(key = "title:$selected") {
            HighlightedText(text = title, selected = selected)
        }
        item(key = "price:$selected") {
            // The price uses a larger style than the title and has no spacers around it.
            SubtitleText(text = price, selected = selected)
        }
        // A null subtitle still takes a row; ColoredLabel then draws
        // nothing.
        item(key = "subtitle:$selected") {
            ColoredLabel(text = subtitle, selected = selected)
        }
        // Bullet keys come from their index, so identical entries in `information` stay distinct.
        items(count = information.size, key = { index -> "info:$index:$selected" }) { index ->
            BulletPoint(label = information[index], color = selectedTextColor(selected = selected))
        }
    }
}

@Composable
fun ItemTitle(modifier: Modifier = Modifier, label: String?) {
    // With a null label no Box is emitted at all, so the card shows no badge.
    if (label != null) {
        // 100 percent rounding turns the badge into a pill with fully round ends.
        val shape = RoundedCornerShape(100)
        Box(
            modifier = modifier
                .background(color = riderColors().secondary, shape = shape)
                .border(width = 2.dp, color = riderColors().surface, shape = shape)
        ) {
            Text(
                text = label,
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
                style = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.1.em,
                    lineHeight = 16.sp,
                ),
                color = riderColors().onSecondary,
            )
        }
    }
}

@Composable
fun ItemCard(
    label: String?,
    title: String,
    price: String,
    subtitle: String?,
    information: ImmutableList<String>,
    enabled: Boolean,
    selected: Boolean,
    highlighted: Boolean,
    onClick: () -> Unit,
) {
    // Children are drawn in order, so the badge is painted over the list. The list's top and end
    // padding of SpacingM leaves room for the badge to sit across the card's corner.
    Box(modifier = Modifier.fillMaxWidth()) {
        ItemSelectionList(
            title = title,
            price = price,
            subtitle = subtitle,
            information = information,
            enabled = enabled,
            selected = selected,
            highlighted = highlighted,
            onClick = onClick,
        )
        // The label is drawn as a badge over the top end corner of the card
        ItemTitle(modifier = Modifier.align(Alignment.TopEnd), label = label)
    }
}

@Composable
fun BulletPoint(modifier: Modifier = Modifier, label: String, color: Color) {
    Column(modifier = modifier) {
        // The 1.dp spacer above and SpacingS below match HighlightedText and ColoredLabel, so
        // those rows share the same vertical rhythm.
        Spacer(modifier = Modifier.height(1.dp))
        Text(
            text = buildAnnotatedString {
                withStyle(ParagraphStyle(textAlign = TextAlign.Start)) {
                    // The bullet, two tab characters and the label form one start-aligned
                    // paragraph in a single Text.
                    append('\u2022')
                    append("\t\t")
                    append(label)
                }
            },
            color = color,
            style = riderTypography().bodyMedium,
        )
        Spacer(modifier = Modifier.height(SpacingS))
    }
}

@Composable
fun HighlightedText(text: String, selected: Boolean, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        Spacer(modifier = Modifier.height(1.dp))
        Text(
            text = text,
            style = riderTypography().titleMedium,
            color = when {
                // A selected title uses primary, the same accent as the price, subtitle and
                // bullets of a selected card.
                selected -> riderColors().primary
                else -> riderColors().onSurface
            },
        )
        Spacer(modifier = Modifier.height(SpacingS))
    }
}

@Composable
fun ColoredLabel(text: String?, selected: Boolean, modifier: Modifier = Modifier) {
    // A null text emits nothing, including the spacers, so the lazy item it sits in takes no
    // height.
    if (text != null) {
        Column(modifier = modifier) {
            Spacer(modifier = Modifier.height(1.dp))
            Text(
                text = text,
                style = riderTypography().bodyMedium,
                color = selectedTextColor(selected = selected),
            )
            Spacer(modifier = Modifier.height(SpacingS))
        }
    }
}

@Composable
fun SubtitleText(text: String, selected: Boolean, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        Text(
            text = text,
            style = riderTypography().titleLarge,
            color = when {
                // Unselected, the price uses onBackground rather than the onSurface used by the
                // title.
                selected -> riderColors().primary
                else -> riderColors().onBackground
            },
        )
    }
}

@Composable
fun selectedTextColor(selected: Boolean): Color {
    // Shared by the subtitle and the bullets so both switch together; unselected text uses the
    // more muted onSurfaceVariant. It is composable because riderColors() is read during
    // composition.
    return when {
        selected -> riderColors().primary
        else -> riderColors().onSurfaceVariant
    }
}
