package app.concierge.nav

import androidx.navigation.NavDeepLinkDslBuilder

/** The app-scheme link to the report theft screen (the web ones: concierge.ReportTheft*DeepLink). */
internal val ReportTheftDeepLink: NavDeepLinkDslBuilder.() -> Unit = {
    uriPattern = "exampleapp://reportTheft"
}
