/*
 * Shows a help page in a WebView under a scaffold top bar, sending both the system back gesture
 * and the top-bar up action to onNavigateUp.
 */
package app.help

import androidx.activity.compose.BackHandler
import app.ui.ScaffoldWithTopBar
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.util.Locale

@Composable
fun HelpScreen(
    customerId: String,
    title: String,
    url: String,
    onNavigateUp: () -> Unit,
) {
    BackHandler(onBack = onNavigateUp)
    ScaffoldWithTopBar(title = {
        TitleText(title)
    }, onNavigateUp = onNavigateUp) {
        val languages = listOf("en", "de", "fr")
        // Use the device language if the page supports it, otherwise English
        val locale =
            languages.find { Locale.getDefault().language == it } ?: languages.first()
        // The language code is appended straight after url, so url must end where a language
        // segment belongs; e.g. url "/help/", German device, customerId "42" gives
        // "/help/de?c=42".
        val localizedUrl = "$url$locale?c=$customerId"
        WebView(localizedUrl, Modifier.padding(it))
    }
}

@Composable
fun TitleText(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        style = MaterialTheme.typography.titleLarge,
    )
}
