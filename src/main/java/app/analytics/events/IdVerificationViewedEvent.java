/*
 * Analytics event with a fixed name, tied to the IdVerification destination with no caller input.
 */
package app.analytics.events;

public final class IdVerificationViewedEvent implements app.analytics3.AnalyticsEvent {

    public final app.analytics.events.ScreenDestination context = app.analytics.events.ScreenDestination.IdVerification.INSTANCE;

    @java.lang.Override
    public java.lang.String getName() {
        return "Id Verification Viewed";
    }

    @java.lang.Override
    public java.util.Map<java.lang.String, java.lang.Object> getProperties() {
        // The destination is converted on each call, not cached.
        return this.context.toProperties();
    }
}
