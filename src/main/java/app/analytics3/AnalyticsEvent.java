package app.analytics3;

import java.util.Map;

/**
 * Read by ErrorListener.track; the no-op tracker never calls either method.
 */
public interface AnalyticsEvent {
    /** Event name */
    String getName();

    /** Event properties as a map */
    Map<String, ?> getProperties();
}
