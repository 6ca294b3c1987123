package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** One numbered row of the scaffold preview list (ScaffoldLazyColumnContent). */
@Composable
internal fun ScaffoldLazyColumnItem(index: Int) {
    Text("Item $index", modifier = Modifier.fillMaxWidth().padding(16.dp))
}
