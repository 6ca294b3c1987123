/*
 * Analytics event whose name is the fixed string below and whose properties are the caller's
 * screen destination, converted once in the constructor.
 */
package app.analytics.events;

public final class CombinationLockMismatchScreenViewedEvent implements app.analytics3.AnalyticsEvent {

    public final java.lang.String name = "Combination Lock Code Mismatch Screen Viewed";

    public final java.util.Map<java.lang.String, java.lang.Object> properties;

    public CombinationLockMismatchScreenViewedEvent(@org.jetbrains.annotations.NotNull
    app.analytics.events.ScreenDestination context) {
        // No copy is made here; getProperties returns exactly the map that toProperties produced.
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
