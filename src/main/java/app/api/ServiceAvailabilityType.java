/*
 * Holds the Apollo object-type descriptor for the GraphQL type ServiceAvailability.
 */
package app.api;

public final class ServiceAvailabilityType {
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("ServiceAvailability").build();
}
