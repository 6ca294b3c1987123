/*
 * Holds the Apollo object-type descriptor for the GraphQL type ServiceAvailabilityLearnMoreAction.
 */
package app.api;

public final class ServiceAvailabilityLearnMoreActionType {
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("ServiceAvailabilityLearnMoreAction").build();
}
