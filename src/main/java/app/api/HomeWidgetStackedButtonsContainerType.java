/*
 * Holds the Apollo object-type descriptor for the GraphQL type HomeWidgetStackedButtonsContainer.
 */
package app.api;

public final class HomeWidgetStackedButtonsContainerType {
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("HomeWidgetStackedButtonsContainer").build();
}
