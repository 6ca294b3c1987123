/*
 * Draws text centred between two horizontal divider lines that fill the rest of the row.
 */
package app.subscription.ui

import app.help.RiderTheme as Dimens
import app.theme.appColors
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The row centres its children vertically, so both dividers line up with the middle of the text.
 */
@Composable
fun dividedText(text:String) = Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically
) {
    // Both dividers have weight 1f, so they split the leftover width equally on either side of the
    // text.
    Divider(modifier = Modifier.fillMaxWidth().weight(1f).padding(vertical=6.dp), thickness = 1.dp, color = appColors().divider)
    // The text takes its natural width, and horizontal padding keeps a gap between it and each
    // divider.
    Text(text=text, modifier = Modifier.padding(horizontal = Dimens.horizontalPadding), color = appColors().text)
    Divider(modifier = Modifier.fillMaxWidth().weight(1f).padding(vertical=6.dp), thickness = 1.dp, color = appColors().divider)
}
