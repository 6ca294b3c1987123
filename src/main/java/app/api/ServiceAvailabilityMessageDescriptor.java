/*
 * Holds the ServiceAvailabilityMessage object-type descriptor, built once when the class
 * initializes.
 */
package app.api;

public final class ServiceAvailabilityMessageDescriptor {
    public static final com.apollographql.apollo3.api.ObjectType serviceAvailabilityMessage = new com.apollographql.apollo3.api.ObjectType.Builder("ServiceAvailabilityMessage").build();
}
