/*
 * Analytics event for a completed repair booking; it keeps the RepairBooking destination and
 * converts it to properties whenever they are requested.
 */
package app.analytics.events;

public final class RepairBookingBookedEvent implements app.analytics3.AnalyticsEvent {

    public final app.analytics.events.ScreenDestination context;

    public RepairBookingBookedEvent(@org.jetbrains.annotations.NotNull
    app.analytics.events.ScreenDestination.RepairBooking context) {
        // Only RepairBooking is accepted, though the field holds it as the general
        // ScreenDestination type.
        this.context = context;
    }

    @java.lang.Override
    public java.lang.String getName() {
        return "Repair Booking Booked";
    }

    @java.lang.Override
    public java.util.Map<java.lang.String, java.lang.Object> getProperties() {
        return this.context.toProperties();
    }
}
