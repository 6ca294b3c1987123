/*
 * Compose building blocks for tappable list rows, labelled values and action text. ListItemRow and
 * CtaBanner both go through ListItemWithEndContent, which puts a text that takes the spare width
 * before the trailing content in one clickable, padded row. ActionText wraps ThemedContent, which
 * supplies one content color and body text style to both Material and Material3 locals and adds a
 * button click target only when it gets a handler. LabelValueRow copies its value to the system
 * clipboard on tap.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor as MaterialLocalContentColor
import androidx.compose.material.LocalTextStyle as MaterialLocalTextStyle
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.section.TextSection
import app.help.riderColorsFromLocal
import app.help.SpacingL
import app.help.SpacingM
import app.help.SpacingS
import app.help.SpacingXL

val CardHeight = 64.dp

@Composable
fun LabelValueRow(label: String, value: String, modifier: Modifier = Modifier) {
    // The context is read here, during composition, because the clickable lambda is not composable
    // and cannot read LocalContext itself.
    val context = LocalContext.current
    // The caller's modifier goes to the inner TextSection, not to this Box, so padding or size set
    // by the caller stays inside the tappable area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The row's label becomes the clip's label and the full value becomes its text,
                // replacing the current primary clip.
                cm.setPrimaryClip(ClipData.newPlainText(label, value))
            }
    ) {
        TextSection(
            modifier = modifier.fillMaxWidth(),
            text = { Text(text = label) },
            secondaryText = { Text(text = value, overflow = TextOverflow.Ellipsis) }
        )
    }
}

@Composable
fun ThemedContent(
    content: @Composable () -> Unit,
    onClick: (() -> Unit)? = null,
) {
    // Provides the theme's content color and text style to both Material and Material3 components
    CompositionLocalProvider(
        MaterialLocalContentColor provides riderColorsFromLocal().contentColor,
        LocalContentColor provides riderColorsFromLocal().contentColor,
        MaterialLocalTextStyle provides MaterialTheme.typography.bodyLarge,
        LocalTextStyle provides MaterialTheme.typography.bodyLarge,
    ) {
        Surface {
            Box(
                modifier = if (onClick != null) Modifier.clickable(
                    onClick = onClick,
                    role = Role.Button,
                ) else Modifier
            ) {
                content()
            }
        }
    }
}

@Composable
fun ActionText(
    text: String,
    color: Color = MaterialTheme.colorScheme.primary,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    ThemedContent(
        content = {
            val textStyle = MaterialTheme.typography.bodyLarge
            val useColor = if (enabled) color else color.copy(alpha = 0.1f)
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = text,
                style = textStyle,
                color = useColor,
                textAlign = TextAlign.Start
            )
        },
        onClick = if (enabled) onClick else null,
    )
}

@Composable
fun CtaBanner(text: String, ctaText: String, onClick: () -> Unit) {
    // The call-to-action text becomes the trailing content, placed after the main text, which
    // takes the spare width.
    ListItemRow(
        text = text,
        onClick = onClick,
    ) {
        Text(text = ctaText)
    }
}

@Composable
fun ListItemWithEndContent(
    startContent: @Composable RowScope.() -> Unit,
    onClick: () -> Unit,
    endContent: @Composable () -> Unit,
) {
    Surface(
        color = MaterialTheme.colorScheme.surface
    ) {
        // clickable comes before padding, so the touch and ripple area includes the padding around
        // the content.
        Row(
            modifier = Modifier
                .clickable(onClick = onClick)
                .padding(horizontal = SpacingM, vertical = SpacingS)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // startContent runs in RowScope so it can use weight; endContent does not, and keeps
            // its natural width.
            startContent()
            endContent()
        }
    }
}

@Composable
fun ListItemRow(text: String, onClick: () -> Unit, content: @Composable () -> Unit) {
    ListItemWithEndContent(
        startContent = {
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.bodyLarge
            )
        },
        onClick = onClick,
        endContent = content
    )
}

/** A row with only its label. */
@Composable
fun ListItemRow(label: String, onClick: () -> Unit) = ListItemRow(label, onClick) {}

@Composable
fun SectionTitle(title: String) {
    Text(
        text = title,
        style = MaterialTheme.typography.bodyLarge,
        color = riderColorsFromLocal().titleColor,
        modifier = Modifier.padding(start = SpacingM, top = SpacingL, end = SpacingM, bottom = SpacingXL)
    )
}
