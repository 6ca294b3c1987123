/*
 * Analytics event for the repair booking screen, holding the RepairBooking destination given to
 * its constructor.
 */
package app.analytics.events;

public final class RepairBookingScreenViewedEvent implements app.analytics3.AnalyticsEvent {

    public final app.analytics.events.ScreenDestination context;

    public RepairBookingScreenViewedEvent(@org.jetbrains.annotations.NotNull
    app.analytics.events.ScreenDestination.RepairBooking context) {
        this.context = context;
    }

    @java.lang.Override
    public java.lang.String getName() {
        return "Repair Booking Screen Viewed";
    }

    @java.lang.Override
    public java.util.Map<java.lang.String, java.lang.Object> getProperties() {
        // toProperties runs again on every call, so nothing is cached between reads.
        return this.context.toProperties();
    }
}
