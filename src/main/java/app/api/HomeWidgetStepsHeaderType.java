/*
 * Holds the Apollo object-type descriptor for the GraphQL type HomeWidgetStepsHeader.
 */
package app.api;

public final class HomeWidgetStepsHeaderType {
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("HomeWidgetStepsHeader").build();
}
