/*
 * Analytics event recording whether the in-ride screen was shown with the dark theme.
 */
package app.analytics.events;

public final class InRideScreenViewedEvent implements app.analytics3.AnalyticsEvent {

    public final boolean darkTheme;

    public InRideScreenViewedEvent(boolean darkTheme) {
        this.darkTheme = darkTheme;
    }

    @java.lang.Override
    public java.lang.String getName() {
        return "In Ride Screen Viewed";
    }

    @java.lang.Override
    public java.util.Map<java.lang.String, java.lang.Object> getProperties() {
        // A fresh one-entry map is made on every call, for example {dark_theme=false} when the
        // flag is false.
        return kotlin.collections.MapsKt.mapOf(new kotlin.Pair("dark_theme", darkTheme));
    }
}
