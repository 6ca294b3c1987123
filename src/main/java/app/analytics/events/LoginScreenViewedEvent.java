/*
 * Analytics event for the login screen; its constructor accepts only the Login destination
 * subtype, and that destination's properties become the event's properties.
 */
package app.analytics.events;

public final class LoginScreenViewedEvent implements app.analytics3.AnalyticsEvent {

    public final java.lang.String name = "Login Screen Viewed";

    public final java.util.Map<java.lang.String, java.lang.Object> properties;

    public LoginScreenViewedEvent(@org.jetbrains.annotations.NotNull
    app.analytics.events.ScreenDestination.Login context) {
        // Converted once; later getProperties calls return this stored map.
        this.properties = context.toProperties();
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
