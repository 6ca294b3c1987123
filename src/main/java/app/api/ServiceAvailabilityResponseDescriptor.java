/*
 * Holds the ServiceAvailabilityResponse object-type descriptor, built once when the class
 * initializes.
 */
package app.api;

public final class ServiceAvailabilityResponseDescriptor {
    public static final com.apollographql.apollo3.api.ObjectType serviceAvailabilityResponse = new com.apollographql.apollo3.api.ObjectType.Builder("ServiceAvailabilityResponse").build();
}
