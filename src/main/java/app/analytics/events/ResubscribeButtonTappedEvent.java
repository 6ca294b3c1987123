/*
 * Analytics event with no arguments whose properties always come from the Inactive destination.
 */
package app.analytics.events;

public final class ResubscribeButtonTappedEvent implements app.analytics3.AnalyticsEvent {

    public final java.lang.String name = "Resubscribe Button Tapped";

    public final java.util.Map<java.lang.String, java.lang.Object> properties;

    public ResubscribeButtonTappedEvent() {
        // Computed once per instance and returned by every getProperties call.
        this.properties = app.analytics.events.ScreenDestination.Inactive.INSTANCE.toProperties();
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
