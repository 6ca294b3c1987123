/*
 * Analytics event whose constructor accepts only the ColorCode destination subtype and whose
 * properties come from it.
 */
package app.analytics.events;

public final class SupportCenterOpenedEvent implements app.analytics3.AnalyticsEvent {

    public final app.analytics.events.ScreenDestination context;

    public SupportCenterOpenedEvent(@org.jetbrains.annotations.NotNull
    app.analytics.events.ScreenDestination.ColorCode context) {
        this.context = context;
    }

    @java.lang.Override
    public java.lang.String getName() {
        return "Support Center Opened";
    }

    @java.lang.Override
    public java.util.Map<java.lang.String, java.lang.Object> getProperties() {
        // Recomputed from the held destination each time getProperties is called.
        return this.context.toProperties();
    }
}
