/*
 * Analytics event with a fixed name and no constructor arguments, tagged with the Concierge
 * destination.
 */
package app.analytics.events;

public final class AccidentSupportOpenedEvent implements app.analytics3.AnalyticsEvent {

    public final app.analytics.events.ScreenDestination context = app.analytics.events.ScreenDestination.Concierge.INSTANCE;

    @java.lang.Override
    public java.lang.String getName() {
        return "Accident Support Opened";
    }

    @java.lang.Override
    public java.util.Map<java.lang.String, java.lang.Object> getProperties() {
        // Builds the map anew from the destination on each call; nothing is cached.
        return this.context.toProperties();
    }
}
