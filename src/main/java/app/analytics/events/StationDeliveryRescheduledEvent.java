/*
 * Analytics event for a rescheduled station delivery; only a Warmup destination can be passed, the
 * same type the warmup screen event takes.
 */
package app.analytics.events;

public final class StationDeliveryRescheduledEvent implements app.analytics3.AnalyticsEvent {

    public final java.lang.String name = "Station Delivery Rescheduled";

    public final java.util.Map<java.lang.String, java.lang.Object> properties;

    public StationDeliveryRescheduledEvent(@org.jetbrains.annotations.NotNull
    app.analytics.events.ScreenDestination.Warmup context) {
        // Converted once; every getProperties call returns this map.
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
