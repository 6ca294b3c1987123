/*
 * Analytics event for starting a drop-off, tagged with any screen destination the caller supplies;
 * its properties are fixed once the constructor finishes.
 */
package app.analytics.events;

public final class DropOffStartedEvent implements app.analytics3.AnalyticsEvent {

    public final java.lang.String name = "Drop Off Started";

    public final java.util.Map<java.lang.String, java.lang.Object> properties;

    public DropOffStartedEvent(@org.jetbrains.annotations.NotNull
    app.analytics.events.ScreenDestination context) {
        // Stored so every getProperties call returns the same map.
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
