/*
 * Analytics event with no constructor arguments, always tagged with the Concierge destination.
 */
package app.analytics.events;

public final class RepairBookingOpenedEvent implements app.analytics3.AnalyticsEvent {

    public final app.analytics.events.ScreenDestination context = app.analytics.events.ScreenDestination.Concierge.INSTANCE;

    @java.lang.Override
    public java.lang.String getName() {
        return "Repair Booking Opened";
    }

    @java.lang.Override
    public java.util.Map<java.lang.String, java.lang.Object> getProperties() {
        // Converted on each call rather than once at construction.
        return this.context.toProperties();
    }
}
