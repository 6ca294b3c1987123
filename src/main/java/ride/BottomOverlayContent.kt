/*
 * Lays out the body of an error sheet: the centred message between spacers, then a contact-us
 * button whose click goes through NoVehicleAvailableAction, so the event is tracked before
 * onContactUs runs.
 */
package ride

import app.analytics3.ErrorListener
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.resources2.StringResources
import theme.LocalAppTheme
import androidx.compose.ui.unit.dp
import app.help.SpacingL
import app.help.SpacingM
import app.ui.styledTextButton

@Composable
fun BottomOverlayContent(
    message: String,
    theme: ErrorListener,
    onContactUs: () -> Unit,
) {
    Spacer(Modifier.height(SpacingM))
    Text(message, textAlign = TextAlign.Center)
    Spacer(Modifier.height(SpacingL))
    // The action is built anew on every recomposition, and the parameter named theme is passed to
    // it as its event sink.
    styledTextButton(
        stringResource(StringResources.general_contact_us),
        onClick = NoVehicleAvailableAction(theme, onContactUs)
    )
    Spacer(Modifier.height(LocalAppTheme.current.getScale().dp))
}
