/*
 * Analytics event with no arguments, tagged with the More destination.
 */
package app.analytics.events;

public final class SignedOutEvent implements app.analytics3.AnalyticsEvent {

    public final java.lang.String name = "Signed Out";

    public final java.util.Map<java.lang.String, java.lang.Object> properties;

    public SignedOutEvent() {
        // Taken once here; getProperties then returns the stored map without calling toProperties
        // again.
        this.properties = app.analytics.events.ScreenDestination.More.INSTANCE.toProperties();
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
