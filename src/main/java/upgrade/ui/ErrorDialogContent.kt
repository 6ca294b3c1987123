/*
 * Draws the body of an error dialog: a rounded, surface-colored column holding the title, the
 * message in body style and a trailing OK button that calls onDismiss. It supplies only the
 * content; UpgradeDialogs.showErrorDialog wraps it in a Dialog with the same onDismiss.
 */
package upgrade.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.help.SpacingL
import app.help.SpacingXL
import app.resources2.StringResources
import app.help.RiderTheme

class ErrorDialogContent(
    private val title: String,
    private val message: String,
    private val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Background is applied before padding, so the rounded shape with 28 percent corners
        // covers the padded area too. Reversing the two would leave the padding outside the
        // background.
        Column(
            modifier = Modifier
                .background(RiderTheme.colors.surface, RoundedCornerShape(28))
                .padding(SpacingL),
        ) {
            DialogTitle(text = title)
            Spacer(modifier = Modifier.height(SpacingXL))
            UpgradeDialogs.showText(text = message)
            Spacer(modifier = Modifier.height(SpacingL))
            // Arrangement.End places the button at the end edge, which is the left side in
            // right-to-left layouts.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
            ) {
                TextButton(
                    text = stringResource(StringResources.general_ok),
                    onClick = onDismiss,
                    color = RiderTheme.colors.primary,
                )
            }
        }
    }
}
