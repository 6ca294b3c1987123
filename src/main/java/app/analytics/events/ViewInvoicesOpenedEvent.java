/*
 * Analytics event with no arguments, always tagged with the Subscription destination.
 */
package app.analytics.events;

public final class ViewInvoicesOpenedEvent implements app.analytics3.AnalyticsEvent {

    public final app.analytics.events.ScreenDestination context = app.analytics.events.ScreenDestination.Subscription.INSTANCE;

    @java.lang.Override
    public java.lang.String getName() {
        return "View Invoices Opened";
    }

    @java.lang.Override
    public java.util.Map<java.lang.String, java.lang.Object> getProperties() {
        // Rebuilt from the destination on each call.
        return this.context.toProperties();
    }
}
