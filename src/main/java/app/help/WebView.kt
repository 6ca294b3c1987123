/*
 * Shows a full-size Android view built by WebViewFactory for the given url. key(url) makes a new
 * url throw away the old view and build a new one, because AndroidView runs its factory only once
 * per view.
 */
package app.help

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun WebView(url: String, modifier: Modifier = Modifier) {
    key(url) {
        AndroidView(
            modifier = modifier.fillMaxSize(),
            factory = remember(url) { WebViewFactory(url) }
        )
    }
}
