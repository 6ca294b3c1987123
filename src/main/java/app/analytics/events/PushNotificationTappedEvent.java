/*
 * Analytics event recording the subject of a tapped push notification; the map is rebuilt on each
 * getProperties call.
 */
package app.analytics.events;

public final class PushNotificationTappedEvent implements app.analytics3.AnalyticsEvent {

    public final java.lang.String subject;

    public PushNotificationTappedEvent(java.lang.String subject) {
        this.subject = subject;
    }

    @java.lang.Override
    public java.lang.String getName() {
        return "Push Notification Tapped";
    }

    @java.lang.Override
    public java.util.Map<java.lang.String, java.lang.Object> getProperties() {
        // Null falls back to "unknown", so the subject entry always has a non-null value.
        java.lang.String value = subject == null ? "unknown" : subject;
        return kotlin.collections.MapsKt.mapOf(new kotlin.Pair("subject", value));
    }
}
