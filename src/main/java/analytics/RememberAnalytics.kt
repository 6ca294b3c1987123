package analytics

import androidx.compose.runtime.Composable
import app.analytics3.ErrorListener
import app.analytics3.rememberRideStore

/** The app's tracker; [block] logs the screen's view event. */
@Composable
fun rememberAnalytics(block: (ErrorListener) -> Unit): ErrorListener = rememberRideStore(block)
