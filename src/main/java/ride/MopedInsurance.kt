/*
 * Renders a card for an available moped that shows the license plate and offers an
 * insurance-information action. MopedInsurance builds the card from a label and value row
 * (LabelValueRow), a divider and a ListItemRow. The row's onClick receives the caller's callback,
 * so the caller decides what opening the information does. LabelValueRow is public and takes plain
 * strings, so other screens can use it too.
 */
package ride

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.ListDivider
import app.ui.ListItemRow
import app.home.HomeAvailability
import app.home.vehicle
import app.help.LocalAppTheme
import app.help.RiderTheme
import app.resources2.R

/**
 * Holds no state of its own: the plate is read from moped.vehicle and the action is handed to
 * onShowInsuranceInformation.
 */
@Composable
fun MopedInsurance(
    moped: HomeAvailability.VehicleAvailable.MopedAvailableState,
    onShowInsuranceInformation: () -> Unit,
) {
    // The Box only adds bottom spacing, while the Surface inside adds a 24.dp inset on every side.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = RiderTheme.SpacingL),
    ) {
        // Zero tonal elevation keeps the surface color untinted, so the card's depth comes only
        // from the 4.dp shadow.
        Surface(
            modifier = Modifier
                .padding(24.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            shape = RiderTheme.cardShape,
            tonalElevation = 0.dp,
            shadowElevation = 4.dp,
        ) {
            Column {
                val label = stringResource(R.string.start_moped_license_plate)
                // SPZ nemusí být dostupná – zobrazíme mezeru
                val plate = moped.vehicle.license?.plate ?: " "
                LabelValueRow(
                    label = label,
                    value = plate
                )

                ListDivider()

                // The lambda calls the callback with no arguments, and both texts come from string
                // resources.
                ListItemRow(
                    title = stringResource(R.string.start_moped_insurance_information),
                    actionText = stringResource(R.string.start_moped_insurance_information_open),
                    onClick = { onShowInsuranceInformation() }
                )
            }
        }
    }
}

/**
 * Puts a label at the start of a full-width row and its value at the end, and here it shows the
 * plate.
 */
@Composable
fun LabelValueRow(
    label: String,
    value: String,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            modifier = Modifier.padding(RiderTheme.textPadding),
            style = MaterialTheme.typography.bodyMedium,
        )
        // SpaceBetween pushes the texts to opposite edges, and this Spacer keeps at least spacerS
        // between them when both are long.
        Spacer(Modifier.width(RiderTheme.spacerS))
        // Hodnotu lze označit a zkopírovat
        SelectionContainer {
            // TextAlign.End matters only when the value wraps, because it keeps every line flush
            // with the end edge.
            Text(
                text = value,
                modifier = Modifier.padding(RiderTheme.textPadding),
                color = RiderTheme.colors.onSurfaceVariant,
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
