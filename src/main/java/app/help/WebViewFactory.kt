/*
 * Creates a full-size WebView for the help page from a Context, enabling JavaScript and wide
 * viewport, attaching both clients, then loading url.
 */
package app.help

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView

internal class WebViewFactory(private val url: String) : (Context) -> WebView {
    override fun invoke(context: Context): WebView {
        return WebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            setInitialScale(100)
            webViewClient = NoRedirectWebViewClient()
            // Needed so ExternalLinkChromeClient.onCreateWindow is called for new-window links,
            // which it opens externally.
            settings.setSupportMultipleWindows(true)
            webChromeClient = ExternalLinkChromeClient()
            loadUrl(this@WebViewFactory.url)
        }
    }

}
