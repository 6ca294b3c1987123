/*
 * Provides another string callback that ignores its argument, behaving like NoOpStringConsumer.
 */
package app.ride.recap

internal val NoOpStringSink: (String) -> Unit = { /* no-op */ }
