/*
 * Analytics event with no arguments, always tagged with the Subscription destination.
 */
package app.analytics.events;

public final class UpdatePaymentMethodOpenedEvent implements app.analytics3.AnalyticsEvent {

    public final app.analytics.events.ScreenDestination context = app.analytics.events.ScreenDestination.Subscription.INSTANCE;

    @java.lang.Override
    public java.lang.String getName() {
        return "Update Payment Method Opened";
    }

    @java.lang.Override
    public java.util.Map<java.lang.String, java.lang.Object> getProperties() {
        // The destination is converted again on every call, not stored.
        return this.context.toProperties();
    }
}
