/*
 * Analytics event recording the subject of a received push notification, with a fallback when no
 * subject is known.
 */
package app.analytics.events;

public final class PushNotificationReceivedEvent implements app.analytics3.AnalyticsEvent {

    public final java.lang.String subject;

    public PushNotificationReceivedEvent(java.lang.String subject) {
        this.subject = subject;
    }

    @java.lang.Override
    public java.lang.String getName() {
        return "Push Notification Received";
    }

    @java.lang.Override
    public java.util.Map<java.lang.String, java.lang.Object> getProperties() {
        // A null subject is sent as "unknown", so the property value is never null; for example,
        // null gives {subject=unknown}.
        java.lang.String value = subject == null ? "unknown" : subject;
        return kotlin.collections.MapsKt.mapOf(new kotlin.Pair("subject", value));
    }
}
