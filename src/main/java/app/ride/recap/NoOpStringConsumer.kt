/*
 * Supplies a string callback that discards its argument and does nothing.
 */
package app.ride.recap

internal val NoOpStringConsumer: (String) -> Unit = { /* no-op */ }
