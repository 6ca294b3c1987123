/*
 * Holds the Apollo object-type descriptor for the GraphQL type HomeWidgetLabelHeader.
 */
package app.api;

public final class HomeWidgetLabelHeaderType {
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("HomeWidgetLabelHeader").build();
}
