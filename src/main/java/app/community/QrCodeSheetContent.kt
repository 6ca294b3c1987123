/*
 * Lays out the QR sheet body as a padded, centred column: the bitmap at full width, the
 * instruction text between two extra-large spacers, then a Close button pinned to the trailing
 * edge.
 */
package app.community

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import app.help.SpacingL
import app.help.SpacingXL
import app.resources2.StringResources
import app.ui.styledTextButton

@Composable
internal fun QrCodeSheetContent(
    qrCodeBitmapAndMessage: QrCodeBitmapAndMessage,
    onDismiss: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(SpacingL),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // contentDescription is null, so accessibility services treat the image as decorative and
        // the instruction text is the readable part.
        Image(
            bitmap = qrCodeBitmapAndMessage.bitmap.asImageBitmap(),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(Modifier.height(SpacingXL))
        Text(text = qrCodeBitmapAndMessage.instructions)
        Spacer(Modifier.height(SpacingXL))
        // A full-width box with CenterEnd alignment pushes the button to the end edge instead of
        // centring it like the rest of the column.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.CenterEnd,
        ) {
            styledTextButton(
                text = stringResource(StringResources.general_close),
                onClick = remember(onDismiss) { ReferralsDismissAction(onDismiss) },
            )
        }
    }
}
