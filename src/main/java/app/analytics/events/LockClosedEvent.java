/*
 * Analytics event for a lock closing, with the firmware version passed by the caller as its only
 * property.
 */
package app.analytics.events;

public final class LockClosedEvent implements app.analytics3.AnalyticsEvent {

    public final java.lang.String name = "Lock Closed";

    public final java.util.Map<java.lang.String, java.lang.Object> properties;

    public LockClosedEvent(java.lang.String firmwareVersion) {
        // The version is kept as given, with no default, unlike the push notification events that
        // substitute "unknown" for null.
        this.properties = kotlin.collections.MapsKt.mapOf(new kotlin.Pair("firmware_version", firmwareVersion));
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
