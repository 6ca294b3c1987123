/*
 * Analytics event for the warmup screen; its constructor takes only a Warmup destination and turns
 * it into the properties map.
 */
package app.analytics.events;

public final class WarmupScreenViewedEvent implements app.analytics3.AnalyticsEvent {

    public final java.lang.String name = "Warmup Screen Viewed";

    public final java.util.Map<java.lang.String, java.lang.Object> properties;

    public WarmupScreenViewedEvent(@org.jetbrains.annotations.NotNull
    app.analytics.events.ScreenDestination.Warmup context) {
        // Done once, so every getProperties call returns this same map.
        this.properties = context.toProperties();
    }

    @java.lang.Override
    public java.lang.String getName() {
        return this.name;
    }

    @java.lang.Override
    public java.util.Map<java.lang.String, java.lang.Object> getProperties() {
        return this.properties;
    }
}
