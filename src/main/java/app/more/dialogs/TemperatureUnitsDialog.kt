/*
 * Shows a dialog for choosing Celsius or Fahrenheit and stores the choice in the app's preferences
 * DataStore. The dialog collects the current units from a flow over the DataStore data and passes
 * them to the selector. A tap in the selector calls back into the dialog, which launches a
 * DataStore edit. The stored value then flows back, and the row for the new units is shown as
 * selected.
 */
package app.more.dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.selectableGroup
import androidx.compose.ui.semantics.semantics
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewmodel.compose.viewModel
import app.R
import app.nav.SelectableItem
import androidx.compose.ui.res.stringResource
import app.settings.dataStore
import app.settings.SetTemperatureUnitsSuspend
import app.settings.TemperatureUnits
import app.settings.TemperatureUnitsFlow
import co.velratix.rider.more.localsettings.LocalSettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
public fun TemperatureUnitsSelector(
    units: TemperatureUnits?,
    onTemperatureUnitsChanged: (TemperatureUnits) -> Unit,
) {
    // Fixed order: Celsius is listed above Fahrenheit.
    val localUnits: List<TemperatureUnits> = listOf(TemperatureUnits.METRIC, TemperatureUnits.IMPERIAL)
    // Marks the column as one selectable group for accessibility, without merging the children's
    // semantics.
    Column(modifier = Modifier.semantics(false) { selectableGroup() }) {
        for(item in localUnits) {
            // The `when` has no `else` branch, so it compiles only while these two cases cover
            // every TemperatureUnits value.
            val itemText: String = when(item) {
                TemperatureUnits.METRIC -> stringResource(R.string.more_weather_temperature_units_celsius)
                TemperatureUnits.IMPERIAL -> stringResource(R.string.more_weather_temperature_units_fahrenheit)
            }
            // `remember`, keyed on the callback and the item, reuses the click lambda across
            // recompositions. No row is selected while `units` is null.
            SelectableItem(label = itemText, onClick = remember(onTemperatureUnitsChanged, item) { { onTemperatureUnitsChanged(item) } }, isSelected = item == units)
        }
    }
}

@Composable
public fun TemperatureUnitsDialog(model: LocalSettingsViewModel = viewModel<LocalSettingsViewModel>(), onPop: () -> Unit) {
    // Edits launched here are cancelled if the dialog leaves composition.
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    // OK and dismiss both just close the dialog, because each choice is already saved when it is
    // tapped.
    AlertDialog(onDismissRequest = onPop, confirmButton = { TextButton(onPop, content = TemperatureUnitsDialogContents.okButtonContent) }, title = TemperatureUnitsDialogContents.titleContent, text = {
        val temperatureUnits: TemperatureUnits? by TemperatureUnitsFlow(model.settings.context.dataStore.data)
            .collectAsState(null)
        TemperatureUnitsSelector(temperatureUnits, { choice: TemperatureUnits ->
            coroutineScope.launch {
                model.settings.context.dataStore.edit(SetTemperatureUnitsSuspend(choice, null) as suspend (MutablePreferences) -> Unit)
            }
        })
    }, containerColor = (MaterialTheme.colorScheme.surface))
}
