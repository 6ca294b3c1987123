package app.ui2

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.ScaffoldWithTopBar

/**
 * The station-choice screen frame: [header] as the top bar title, the [titleId] text under it and
 * then the picker that [screenProvider] draws (a skeleton of it while [isLoading]). The column does
 * not scroll: the picker's map takes the height left over.
 */
@Composable
fun SelectStationScaffold(
    header: @Composable () -> Unit,
    @StringRes titleId: Int,
    navigationIcon: () -> Unit,
    screenProvider: @Composable ColumnScope.() -> Unit,
    isLoading: Boolean,
) = ScaffoldWithTopBar(title = header, onNavigateUp = navigationIcon) { innerPadding ->
    Column(Modifier.fillMaxSize().padding(innerPadding).navigationBarsPadding()) {
        Text(stringResource(titleId), style = MaterialTheme.typography.bodyLarge, modifier = Modifier.padding(16.dp))
        screenProvider()
    }
}
