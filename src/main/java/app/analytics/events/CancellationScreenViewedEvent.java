/*
 * Analytics event for the cancellation screen; the constructor accepts only the Cancellation
 * destination subtype, so the compiler rejects any other screen context.
 */
package app.analytics.events;

public final class CancellationScreenViewedEvent implements app.analytics3.AnalyticsEvent {

    public final java.lang.String name = "Cancellation Screen Viewed";

    public final java.util.Map<java.lang.String, java.lang.Object> properties;

    public CancellationScreenViewedEvent(@org.jetbrains.annotations.NotNull
    app.analytics.events.ScreenDestination.Cancellation context) {
        // The map is taken once here and returned unchanged by every getProperties call.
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
