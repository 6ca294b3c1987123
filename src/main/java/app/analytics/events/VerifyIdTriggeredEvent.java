/*
 * Analytics event tied to the IdVerification destination that adds a fixed kind entry to that
 * destination's properties.
 */
package app.analytics.events;

public final class VerifyIdTriggeredEvent implements app.analytics3.AnalyticsEvent {

    public final app.analytics.events.ScreenDestination context = app.analytics.events.ScreenDestination.IdVerification.INSTANCE;

    public final java.lang.String name = "Verify ID Triggered";

    @java.lang.Override
    public java.lang.String getName() {
        return this.name;
    }

    @java.lang.Override
    public java.util.Map<java.lang.String, java.lang.Object> getProperties() {
        // plus builds a new map in which right-hand keys win, so kind is "web" even if
        // toProperties also returns a kind key.
        return kotlin.collections.MapsKt.plus(this.context.toProperties(),kotlin.collections.MapsKt.mapOf(new kotlin.Pair("kind", "web")));
    }
}
