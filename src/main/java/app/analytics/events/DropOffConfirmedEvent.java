/*
 * Analytics event whose only property records whether the drop-off happened at a station.
 */
package app.analytics.events;

public final class DropOffConfirmedEvent implements app.analytics3.AnalyticsEvent {

    public final java.util.Map<java.lang.String, java.lang.Object> properties;

    public DropOffConfirmedEvent(boolean atStation) {
        // Passing true yields the one-entry map {atStation=true}; the boolean is boxed into the
        // Object-valued map.
        this.properties = kotlin.collections.MapsKt.mapOf(new kotlin.Pair("atStation", atStation));
    }

    @java.lang.Override
    public java.lang.String getName() {
        return "Drop Off Confirmed";
    }

    @java.lang.Override
    public java.util.Map<java.lang.String, java.lang.Object> getProperties() {
        return this.properties;
    }
}
