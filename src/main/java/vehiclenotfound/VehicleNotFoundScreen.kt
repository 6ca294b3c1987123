/*
 * Compose card for the vehicle-not-found state, with an icon, a title, a message and two actions
 * whose callbacks come from the caller. Booking a new repair passes straight through a remembered
 * RepairCallbackAdapter. Contact us is wrapped in VehicleNotFoundAction, so the ride store's
 * listener tracks the event before onShowContactUs runs. Everything sits in one centred column
 * with theme spacing between items.
 */
package vehiclenotfound

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.analytics3.LocalRideStore
import app.help.CardShape
import app.help.DefaultPadding
import app.help.SpacingL
import app.help.SpacingM
import app.help.SpacingMedium
import app.help.SpacingXL
import app.help.riderColorsFromLocal
import app.icons.R
import app.resources2.StringResources
import app.ui.OutlinedButton
import app.ui.styledTextButton
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.res.stringResource

@Composable
fun VehicleNotFoundScreen(
    onBookANewRepair: () -> Unit,
    onShowContactUs: () -> Unit,
) {
    // Read from the composition local during composition and handed to the contact action.
    // Tracking therefore goes to whichever store is provided above this screen.
    val errorListener = LocalRideStore.current
    Surface(shape = CardShape, shadowElevation = DefaultPadding) {
        Column(
            modifier = Modifier.fillMaxWidth().navigationBarsPadding().padding(horizontal = SpacingMedium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(SpacingXL))
            // The icon is decorative and has no content description. It sits on a circular
            // background in a 50 dp box, and ContentScale.Inside only scales the drawable down,
            // never up.
            Image(
                painter = painterResource(R.drawable.ic_gps_tracker),
                contentDescription = null,
                modifier = Modifier.background(
                    riderColorsFromLocal().iconBackground,
                    CircleShape,
                ).size(50.dp),
                contentScale = ContentScale.Inside,
            )
            Spacer(modifier = Modifier.height(SpacingL))
            Text(
                text = stringResource(StringResources.home_active_bike_not_found_title),
                style = MaterialTheme.typography.headlineLarge,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(SpacingL))
            Text(
                text = stringResource(StringResources.home_active_bike_not_found_message),
                style = MaterialTheme.typography.bodySmall,
                color = riderColorsFromLocal().textSecondary,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(SpacingL))
            OutlinedButton(
                text = stringResource(StringResources.home_active_bike_not_found_primary_cta),
                onClick = remember(onBookANewRepair) { RepairCallbackAdapter(onBookANewRepair) },
            )
            Spacer(modifier = Modifier.height(SpacingM))
            styledTextButton(
                text = stringResource(StringResources.general_contact_us),
                onClick = VehicleNotFoundAction(
                    onCompleted = onShowContactUs,
                    errorListener = errorListener,
                ),
            )
            // Bottom gap under the last button, inside the navigation bar inset.
            Spacer(modifier = Modifier.height(SpacingM))
        }
    }
}
