package app.analytics3

/** The banner code sends its analytics events as log(event) / send(event): both track the event. */
fun ErrorListener.log(event: AnalyticsEvent) = track(event)

fun ErrorListener.send(event: AnalyticsEvent) = track(event)
