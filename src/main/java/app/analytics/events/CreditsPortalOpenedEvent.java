/*
 * Analytics event with no constructor arguments, always tagged with the Subscription destination.
 */
package app.analytics.events;

public final class CreditsPortalOpenedEvent implements app.analytics3.AnalyticsEvent {

    public final app.analytics.events.ScreenDestination context = app.analytics.events.ScreenDestination.Subscription.INSTANCE;

    @java.lang.Override
    public java.lang.String getName() {
        return "Credits Portal Opened";
    }

    @java.lang.Override
    public java.util.Map<java.lang.String, java.lang.Object> getProperties() {
        // Recomputed from the destination on each call instead of being stored at construction.
        return this.context.toProperties();
    }
}
