/*
 * Shows a price block followed by a list of offer details. When an offer price exists, the regular
 * price appears struck through and muted beside the larger offer price. Otherwise the regular
 * price appears alone at the larger size. The details follow as one bulleted text block whose
 * colour depends on isHighlighted.
 */
package app.ui.pricing

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import app.ui.theme.DefaultSpacing
import app.theme.appColors
import kotlinx.collections.immutable.ImmutableList as b_2

@Composable
fun PriceDetails(isHighlighted: Boolean, regularPriceText: String, offerPriceText: String?, offerDetails: b_2<String>) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // A null offer price means there is no discount, so the plain price branch is used.
        if (offerPriceText != null) {
            Row {
                Text(
                    text = regularPriceText,
                    modifier = Modifier.alignByBaseline(),
                    color = appColors.mutedText,
                    style = MaterialTheme.typography.titleLarge.copy(textDecoration = TextDecoration.LineThrough)
                )
                Spacer(Modifier.width(DefaultSpacing))
                Text(
                    text = offerPriceText,
                    modifier = Modifier.alignByBaseline(),
                    color = appColors.primaryText,
                    style = MaterialTheme.typography.headlineSmall
                )
            }
        } else {
            // Uses the same colour and style as the offer price, so the current price looks the
            // same in both branches.
            Text(text = regularPriceText, color = appColors.primaryText, style = MaterialTheme.typography.headlineSmall)
        }
        // This spacer is always drawn, so the gap stays even when offerDetails is empty and the
        // text below is blank.
        Spacer(Modifier.height(DefaultSpacing))
        // Each offer detail is a bulleted paragraph whose wrapped lines are indented
        val bulletParagraphStyle = ParagraphStyle(textIndent = TextIndent(restLine = 12.sp))
        // The details share one Text, and each detail forms its own paragraph because of the
        // paragraph style.
        Text(
            text = buildAnnotatedString {
                for (detail in offerDetails) {
                    // A ParagraphStyle span starts a new paragraph, so each detail begins on a new
                    // line. The 12.sp restLine indent applies only to lines after the first, so
                    // the bullet stays at the margin.
                    withStyle(bulletParagraphStyle) {
                        append("\u2022")
                        // Two tab characters separate the bullet from the detail text on the first
                        // line.
                        append("\t\t")
                        append(detail)
                    }
                }
            },
            color = if (isHighlighted) appColors.highlightedText else appColors.secondaryText,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
