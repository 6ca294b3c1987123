/*
 * Shows one line of label text in the theme's primary text colour and bodySmall style, padded 8dp
 * horizontally and 2dp vertically.
 */
package app.community

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.riderColors

@Composable
fun CommunityLabelContent(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
        color = riderColors().primaryText,
        style = MaterialTheme.typography.bodySmall
    )
}
