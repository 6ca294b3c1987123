/*
 * Analytics event with no arguments whose properties always describe the SupportCenter
 * destination.
 */
package app.analytics.events;

public final class FaqLinkOpenedEvent implements app.analytics3.AnalyticsEvent {

    public final java.lang.String name = "FAQ Link Opened";

    public final java.util.Map<java.lang.String, java.lang.Object> properties;

    public FaqLinkOpenedEvent() {
        // Built once per instance; each getProperties call then returns this same map rather than
        // calling toProperties again.
        this.properties = app.analytics.events.ScreenDestination.SupportCenter.INSTANCE.toProperties();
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
