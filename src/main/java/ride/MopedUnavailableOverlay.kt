/*
 * Shows the moped-unavailable error as a bottom overlay with a warning icon. ErrorOverlay accepts
 * any title and message and passes the ride store's sink and the contact-us callback into
 * BottomOverlayContent.
 */
package ride

import analytics.LocalRideStore
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import icons.R
import overlay.BottomOverlay
import app.resources2.StringResources

@Composable
fun MopedUnavailableOverlay(onShowContactUs: () -> Unit) {
    ErrorOverlay(
        onShowContactUs,
        stringResource(StringResources.error_mopedNotAvailable_title),
        stringResource(StringResources.error_mopedNotAvailable_message)
    )
}

@Composable
fun ErrorOverlay(onShowContactUs: () -> Unit, title: String, message: String) {
    // The event sink is read here and handed to the sheet content.
    val eventSink = LocalRideStore.current
    BottomOverlay(
        R.drawable.ic_warning_32,
        title
    ) {
        // The sink arrives there as the parameter named theme.
        BottomOverlayContent(
            message,
            eventSink,
            onShowContactUs
        )
    }
}
