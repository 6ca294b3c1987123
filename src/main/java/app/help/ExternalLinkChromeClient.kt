package app.help

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Message
import android.webkit.WebChromeClient
import android.webkit.WebView

// Provide the ability to open external links in a separate browser
internal class ExternalLinkChromeClient : WebChromeClient() {
    override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
        // Opens the link under the touch with ACTION_VIEW. Nothing is launched when the hit test
        // has no URL.
        view.hitTestResult.extra?.let { url ->
            try {
                view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                // No installed app handles this link; leave it unopened.
            }
        }
        // False means no WebView window was created, so resultMsg is never sent.
        return false
    }
}
