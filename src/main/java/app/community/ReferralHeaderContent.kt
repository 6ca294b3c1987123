/*
 * Lays out the referral header as two stacked texts, a name above a subtext, filling the width.
 * The column is padded SpacingL horizontally and SpacingM vertically, with SpacingXS between the
 * lines. CommunityScreenContent places it inside its card Surface.
 */
package app.community

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.placeholder.shimmerPlaceholder
import app.theme.SpacingL
import app.theme.SpacingM
import app.theme.SpacingXS
import app.theme.riderColors

@Composable
fun ReferralHeaderContent(enabled: Boolean, name: String, subtext: String) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = SpacingL, vertical = SpacingM),
        verticalArrangement = Arrangement.spacedBy(SpacingXS)
    ) {
        // The name uses the small bodySmall style in the header colour, so it reads as a caption
        // above the value.
        Text(
            text = name,
            modifier = Modifier.shimmerPlaceholder(enabled),
            color = riderColors().headerText,
            style = MaterialTheme.typography.bodySmall
        )
        // The subtext uses the larger displaySmall style. It gets the same enabled flag as the
        // name, so both lines switch their placeholder state together.
        Text(
            text = subtext,
            modifier = Modifier.shimmerPlaceholder(enabled),
            color = riderColors().primaryText,
            style = MaterialTheme.typography.displaySmall
        )
    }
}
