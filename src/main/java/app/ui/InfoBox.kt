/*
 * Draws an information card: a bold title with an info icon pushed to its right edge, a small gap,
 * then a message in the same 12sp size. InfoBoxRes only turns two string resource ids into text
 * and hands them to InfoBox with the same modifier.
 */
package app.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.help.SheetShape
import app.help.SpacingM
import app.help.SpacingS
import app.help.riderColors
import androidx.compose.ui.res.stringResource
import co.velratix.rider.R

@Composable
fun InfoBoxRes(
    @StringRes infoBoxTitle: Int,
    @StringRes infoBoxMessage: Int,
    modifier: Modifier = Modifier,
) {
    // Both ids are resolved with stringResource during composition, so the strings follow the
    // current resources' configuration.
    InfoBox(stringResource(infoBoxTitle), stringResource(infoBoxMessage), modifier)
}

@Composable
fun InfoBox(
    infoBoxTitle: String,
    infoBoxMessage: String,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied first, so its size or padding sits outside the rounded
    // background. The inner padding comes after the background, so the colour fills the padded
    // area too.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(riderColors().infoBoxBackground, SheetShape)
            .padding(SpacingM),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(infoBoxTitle, fontSize = 12.sp, fontWeight = FontWeight.Bold)
            // A null contentDescription keeps the icon out of accessibility, so screen readers
            // announce only the title and message.
            Image(painterResource(R.drawable.ic_info_blue), contentDescription = null)
        }
        Spacer(Modifier.height(SpacingS))
        Text(infoBoxMessage, fontSize = 12.sp)
    }
}
