/*
 * Shows the theme picker. ThemeSettingsScreen opens an AlertDialog whose body collects the stored
 * theme through AppThemeFlow over the DataStore data. It passes that theme to ThemeDialog along
 * with a ThemeChangeHandler. ThemeDialog draws one selectable row per mode, and clicking a row
 * writes that mode asynchronously. The new value then returns through the same collected flow, so
 * the selected row changes.
 */
package app.more.dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.nav.SelectableItem
import app.settings.AppThemeFlow
import app.settings.ThemeMode
import app.settings.dataStore
import co.velratix.rider.more.R
import co.velratix.rider.more.localsettings.LocalSettingsViewModel

@Composable
fun ThemeDialog(mode: ThemeMode?, onThemeChanged: (ThemeMode) -> Unit) {
    Column(
        modifier = Modifier.selectableGroup()
    ) {
        // The rows come in a fixed order: system default, light, dark. While the collected theme
        // is still null, no row matches, so none is shown as selected.
        listOf(
            ThemeMode.MODE_SYSTEM_DEFAULT, ThemeMode.MODE_LIGHT,
            ThemeMode.MODE_DARK
        ).forEach { themeMode ->
            val selected = themeMode == mode
            SelectableItem(
                label = when (themeMode) {
                    ThemeMode.MODE_LIGHT -> stringResource(R.string.more_theme_light)
                    ThemeMode.MODE_DARK -> stringResource(R.string.more_theme_dark)
                    ThemeMode.MODE_SYSTEM_DEFAULT -> stringResource(R.string.more_theme_system_default)
                },
                onClick = {
                    onThemeChanged(themeMode)
                }, isSelected = selected
            )
        }
    }
}

@Composable
fun ThemeSettingsScreen(
    model: LocalSettingsViewModel = viewModel<LocalSettingsViewModel>(),
    onPop: () -> Unit
) {
    // This scope is tied to the composition, so a write still pending when the dialog leaves
    // composition is cancelled.
    val scope = rememberCoroutineScope()
    // Dismissing the dialog and pressing OK both just call onPop, because the choice is already
    // saved when a row is clicked.
    AlertDialog(
        onDismissRequest = onPop,
        confirmButton = { TextButton(onClick = onPop, content = ThemeDialogContents.okButtonContent) },
        title = ThemeDialogContents.titleContent,
        text = {
            val theme = AppThemeFlow(model.settings.context.dataStore.data).collectAsState(
                null
            ).value
            ThemeDialog(theme, ThemeChangeHandler(model, scope))
        },
        containerColor = MaterialTheme.colorScheme.surface,
        tonalElevation = 0.dp,
    )
}
