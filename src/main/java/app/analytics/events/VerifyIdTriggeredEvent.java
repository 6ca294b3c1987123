package app.analytics.events;

public final class VerifyIdTriggeredEvent implements app.analytics3.AnalyticsEvent {

    public final app.analytics.events.ScreenDestination context = app.analytics.events.ScreenDestination.IdVerification.INSTANCE;

    public final java.lang.String name = "Verify ID Triggered";

    @java.lang.Override
    public java.lang.String getName() {
        return this.name;
    }

    @java.lang.Override
    public java.util.Map<java.lang.String, java.lang.Object> getProperties() {
        // The kind entry is always web; it is combined with the IdVerification properties anew on
        // every call.
        return collections.MapExtensions.plus(this.context.toProperties(),com.google.android.material.internal.a_2.X(new tuples.KeyValuePair("kind", "web")));
    }
}
