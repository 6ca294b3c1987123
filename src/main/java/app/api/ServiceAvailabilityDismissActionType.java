/*
 * Holds the Apollo object-type descriptor for the GraphQL type ServiceAvailabilityDismissAction.
 */
package app.api;

public final class ServiceAvailabilityDismissActionType {
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("ServiceAvailabilityDismissAction").build();
}
