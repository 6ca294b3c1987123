/*
 * WebView client whose shouldOverrideUrlLoading returns false for every request, so the WebView
 * itself goes on loading each navigation instead of the app taking it over.
 */
package app.help;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class NoRedirectWebViewClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        return false;
    }
}
