/*
 * Renders an optional comma-separated string as a row of chips on an accent-coloured container,
 * spaced by SpacingS. Each chip is drawn by showMessageText with the colours inverted. A null
 * message composes nothing.
 */
package app.connectionerror

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.help.ChipShape
import app.theme.ContainerPadding
import app.theme.ContainerShape
import app.help.SpacingS
import app.help.riderColors

@Composable
fun showMessageList(message: String? = null, modifier: Modifier = Modifier) {
    val m = message
    // The split keeps spaces and empty parts, so "a,,b" yields three chips with an empty middle
    // one, and "a, b" yields a second chip " b" with a leading space.
    if (m != null) Row(
        modifier = modifier
            .background(riderColors().accent, ContainerShape)
            .padding(ContainerPadding),
        horizontalArrangement = Arrangement.spacedBy(SpacingS)
    ) {
        // one chip per comma-separated entry
        m.split(",").forEach { showMessageText(it) }
    }
}

/**
 * Draws one chip with an onAccent background under accent text. Because padding follows
 * background, SpacingS is applied inside the chip shape.
 */
@Composable
fun showMessageText(message: String) {
    Text(
        message,
        Modifier
            .background(riderColors().onAccent, ChipShape)
            .padding(SpacingS),
        color = riderColors().accent
    )
}
