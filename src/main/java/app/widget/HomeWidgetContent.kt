package app.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.velratix.rider.fragment.HomeTaskWidgetHomeWidgetFragment

/** The home's task widget from the member API: its title and, for a message body, the message. */
@Composable
fun HomeWidgetContent(fragment: HomeTaskWidgetHomeWidgetFragment) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(fragment.title)
        (fragment.body as? HomeTaskWidgetHomeWidgetFragment.HomeWidgetMessageBodyBody)?.let { Text(it.message) }
    }
}
