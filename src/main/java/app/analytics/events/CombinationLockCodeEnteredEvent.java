/*
 * Analytics event tagged with a caller-supplied screen destination; any ScreenDestination subtype
 * is accepted, unlike the events whose constructors narrow the type.
 */
package app.analytics.events;

public final class CombinationLockCodeEnteredEvent implements app.analytics3.AnalyticsEvent {

    public final java.lang.String name = "Combination Lock Code Entered";

    public final java.util.Map<java.lang.String, java.lang.Object> properties;

    public CombinationLockCodeEnteredEvent(@org.jetbrains.annotations.NotNull
    app.analytics.events.ScreenDestination context) {
        // Evaluated once here; getProperties returns this stored map without calling toProperties
        // again.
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
