/*
 * Analytics event whose single property is the paused flag passed to its constructor.
 */
package app.analytics.events;

public final class InactiveScreenViewedEvent implements app.analytics3.AnalyticsEvent {

    public final java.util.Map<java.lang.String, java.lang.Object> properties;

    public InactiveScreenViewedEvent(boolean paused) {
        // Built once, so the key is always "paused" and the value stays whatever boolean was
        // passed, for example {paused=true}.
        this.properties = kotlin.collections.MapsKt.mapOf(new kotlin.Pair("paused", paused));
    }

    @java.lang.Override
    public java.lang.String getName() {
        return "Inactive Screen Viewed";
    }

    @java.lang.Override
    public java.util.Map<java.lang.String, java.lang.Object> getProperties() {
        return this.properties;
    }
}
