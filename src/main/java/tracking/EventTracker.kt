package tracking

/** The app's event tracker under the name its callers import it by. */
typealias EventTracker = app.analytics3.ErrorListener
