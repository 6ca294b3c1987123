/*
 * Shows contact details as two stacked rows: a phone icon beside the number and an "ID" badge
 * beside the id. Both rows use the same look: a 52dp circular badge, a small spacer and a value
 * chip with rounded corners on the surface colour. Pointer input on the phone row is handed to
 * `CallSectionCoroutine` together with the clipboard, number and context.
 */
package app.checklist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.help.SpacingM
import app.help.SpacingMedium
import app.help.SpacingS
import app.rides.R
import app.theme.themeColors
import app.theme.themeTypography
import app.checklist.CallSectionCoroutine

@Composable
fun showPhoneInfo(phoneNumber: String, id: String, modifier: Modifier = Modifier) {
    // Composition locals can only be read in composable scope, so the clipboard and context are
    // captured here for use inside the non-composable `pointerInput` block.
    val clipboard = LocalClipboardManager.current
    val context = LocalContext.current

    Column(modifier = modifier.padding(horizontal = SpacingMedium)) {
        showPhoneIcon(
            text = phoneNumber,
            modifier = Modifier.pointerInput(phoneNumber) {
                // `this` is the `PointerInputScope`, so `run` executes inside the gesture
                // coroutine.
                CallSectionCoroutine(clipboard, phoneNumber, context).run(this)
            }
        )
        Spacer(Modifier.size(SpacingM))
        showLabeledValue(text = id)
    }
}

@Composable
fun showLabeledValue(text: String, modifier: Modifier = Modifier) {
    Row(modifier = modifier) {
        // `background` comes before `padding`, so the circle fills the full 52dp and the 10dp
        // padding on each side leaves 32dp for the text.
        Text(
            text = "ID",
            modifier = Modifier
                .size(52.dp)
                .background(themeColors().surface, CircleShape)
                .padding(10.dp),
            color = themeColors().onSurface,
            textAlign = TextAlign.Center,
            style = themeTypography().bodyMedium,
        )
        Spacer(Modifier.size(SpacingS))
        // `percent = 17` makes each corner radius 17% of the chip's shorter side.
        Text(
            text = text,
            modifier = Modifier
                .background(themeColors().surface, RoundedCornerShape(percent = 17))
                .padding(10.dp),
            color = themeColors().onSurface,
            textAlign = TextAlign.Center,
            style = themeTypography().bodyMedium,
        )
    }
}

@Composable
fun showPhoneIcon(text: String, modifier: Modifier = Modifier) {
    Row(modifier = modifier) {
        // The 52dp size minus 10dp padding per side leaves a 32dp area for the icon inside the
        // circle.
        Icon(
            painter = painterResource(R.drawable.ic_phone_retro_32),
            contentDescription = null,
            modifier = Modifier
                .size(52.dp)
                .background(themeColors().surface, CircleShape)
                .padding(10.dp),
            tint = themeColors().onSurface,
        )
        Spacer(Modifier.size(SpacingS))
        Text(
            text = text,
            modifier = Modifier
                .background(themeColors().surface, RoundedCornerShape(percent = 17))
                .padding(10.dp),
            color = themeColors().onSurface,
            textAlign = TextAlign.Center,
            style = themeTypography().bodyMedium,
        )
    }
}
