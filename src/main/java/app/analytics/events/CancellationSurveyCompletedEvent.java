/*
 * Analytics event carrying a survey answer as its properties: a required reason and an optional
 * free-text comment, stored in one map built at construction.
 */
package app.analytics.events;

public final class CancellationSurveyCompletedEvent implements app.analytics3.AnalyticsEvent {

    public final java.lang.String name = "Cancellation Survey Completed";

    public final java.util.Map<java.lang.String, java.lang.Object> properties;

    /**
     * With reason "price" and comment null, listOfNotNull drops the null pair and toMap gives
     * {reason=price}; with comment "too far" it gives {reason=price, comment=too far}.
     */
    public CancellationSurveyCompletedEvent(@org.jetbrains.annotations.NotNull
    java.lang.String reason, @org.jetbrains.annotations.Nullable
    java.lang.String comment) {
        // The comment entry is only included when a comment was given
        this.properties = kotlin.collections.MapsKt.toMap(kotlin.collections.CollectionsKt.<kotlin.Pair<String, Object>>listOfNotNull(new kotlin.Pair[] { new kotlin.Pair("reason", reason), comment != null ? new kotlin.Pair("comment", comment) : null }));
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
