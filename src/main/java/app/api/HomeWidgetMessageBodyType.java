/*
 * Holds the Apollo object-type descriptor for the GraphQL type HomeWidgetMessageBody.
 */
package app.api;

public final class HomeWidgetMessageBodyType {
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("HomeWidgetMessageBody").build();
}
