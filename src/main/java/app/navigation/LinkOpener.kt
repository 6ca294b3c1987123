package app.navigation

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.UriHandler
import navigation.backstack.AppNavController

// Lets the controller handle the link first and falls back to the platform URI handler.
internal class LinkOpener(
    private val navigator: AppNavController,
    private val uriHandler: UriHandler
) : (String) -> Unit {
    override fun invoke(link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        // If the controller accepts the intent, return here so the platform handler does not open
        // the link as well.
        if (navigator.handleDeepLink(intent)) return
        uriHandler.openUri(link)
    }
}
