package listeners

import androidx.compose.runtime.Composable
import app.analytics3.AnalyticsEvent
import app.analytics3.ErrorListener
import app.analytics3.rememberRideStore

/** The screen's tracker; [onFirstComposition] runs once with it (e.g. to report the screen opened). */
@Composable
fun rememberErrorListener(onFirstComposition: (ErrorListener) -> Unit): ErrorListener = rememberRideStore(onFirstComposition)

/** Sends [event] to the tracker. */
fun ErrorListener.report(event: AnalyticsEvent) = track(event)
