/*
 * Draws a full-width text button that calls onSeeAll when tapped and shows SeeAllButtonLabel. An
 * outer Box adds horizontal and vertical spacing around it. The button has a 1 dp outline border,
 * a primary container colour and 40 by 16 dp inner padding.
 */
package app.ui.theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.help.ButtonShape
import app.help.SpacingHorizontal
import app.help.SpacingS
import app.help.riderColors

@Composable
internal fun SeeAllButtonContent(onSeeAll: () -> Unit) {
    // The padding is on the Box rather than the button, so the button's fillMaxWidth fills only
    // the width left inside the horizontal spacing.
    Box(modifier = Modifier.fillMaxWidth().padding(horizontal = SpacingHorizontal, vertical = SpacingS)) {
        TextButton(
            onClick = onSeeAll,
            modifier = Modifier.fillMaxWidth(),
            shape = ButtonShape,
            border = BorderStroke(1.dp, riderColors().outline),
            colors = ButtonDefaults.textButtonColors(
                containerColor = riderColors().primary
            ),
            contentPadding = PaddingValues(horizontal = 40.dp, vertical = 16.dp),
            content = {
                SeeAllButtonLabel()
            }
        )
    }
}
