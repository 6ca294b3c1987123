package webview;

import android.webkit.WebSettings;

/** Turns on forced dark rendering for web content. */
public final class WebViewDarkMode {
    /**
     * Changes only this settings object; other WebView instances keep their own dark setting.
     */
    public static void applyForceDark(WebSettings settings) {
        settings.setForceDark(WebSettings.FORCE_DARK_ON);
    }
}
