/*
 * Lays out a full-screen, centred message: an icon, then a headline, then body text, separated by
 * fixed gaps.
 */
package ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import app.help.SpacingL
import app.help.SpacingM

/** A centred message with an icon, a headline and a body, filling the screen. */
@Composable
fun TextDialog(@DrawableRes icon: Int, headlineText: String, bodyText: String, modifier: Modifier = Modifier) {
    // The column fills the screen inside SpacingL padding, with its children centred on both axes.
    Column(
        modifier = modifier.fillMaxSize().padding(SpacingL),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // A null contentDescription makes the icon decorative for accessibility services, so the
        // headline carries the meaning.
        Icon(painter = painterResource(icon), contentDescription = null)
        // The same SpacingM gap sits between the icon and the headline and between the headline
        // and the body.
        Spacer(Modifier.height(SpacingM))
        // Centred text alignment keeps wrapped lines centred too, not just the text block.
        Text(text = headlineText, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
        Spacer(Modifier.height(SpacingM))
        Text(text = bodyText, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
    }
}
