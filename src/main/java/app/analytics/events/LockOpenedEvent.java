/*
 * Analytics event for a lock opening, with the caller's firmware version as its only property.
 */
package app.analytics.events;

public final class LockOpenedEvent implements app.analytics3.AnalyticsEvent {

    public final java.lang.String name = "Lock Opened";

    public final java.util.Map<java.lang.String, java.lang.Object> properties;

    public LockOpenedEvent(java.lang.String firmwareVersion) {
        // Built once at construction; the version string is stored as given, without the "unknown"
        // fallback used by the push notification events.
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
