package app.analytics3;

/**
 * Tracker that ignores all events.
 */
public final class NoOpAnalyticsTracker implements ErrorListener {
  /**
   * Empty body: every event, null included, is dropped without error.
   */
  @Override
  public final void track(AnalyticsEvent event) {
  }
}
