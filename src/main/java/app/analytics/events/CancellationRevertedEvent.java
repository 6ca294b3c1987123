/*
 * Analytics event whose properties come from whichever screen destination the caller passes, so
 * the same event name can be tagged with different screens.
 */
package app.analytics.events;

public final class CancellationRevertedEvent implements app.analytics3.AnalyticsEvent {

    public final java.lang.String name = "Cancellation Reverted";

    public final java.util.Map<java.lang.String, java.lang.Object> properties;

    public CancellationRevertedEvent(@org.jetbrains.annotations.NotNull
    app.analytics.events.ScreenDestination context) {
        // Converted once at construction; later calls to getProperties hand back this stored map.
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
