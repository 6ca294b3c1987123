/*
 * Analytics event with a fixed name whose properties are taken from the Subscription destination
 * once, when the object is built.
 */
package app.analytics.events;

public final class CancelSubscriptionTappedEvent implements app.analytics3.AnalyticsEvent {

    public final java.lang.String name = "Cancel Subscription Tapped";

    public final java.util.Map<java.lang.String, java.lang.Object> properties;

    public CancelSubscriptionTappedEvent() {
        // Computed once here, so each getProperties call returns this same map instance.
        this.properties = app.analytics.events.ScreenDestination.Subscription.INSTANCE.toProperties();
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
