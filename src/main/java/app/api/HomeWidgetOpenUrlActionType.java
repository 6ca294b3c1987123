/*
 * Holds the Apollo object-type descriptor for the GraphQL type HomeWidgetOpenUrlAction.
 */
package app.api;

public final class HomeWidgetOpenUrlActionType {
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("HomeWidgetOpenUrlAction").build();
}
