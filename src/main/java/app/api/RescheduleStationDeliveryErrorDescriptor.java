/*
 * Holds the RescheduleStationDeliveryError object-type descriptor, built once when the class
 * initializes.
 */
package app.api;

public final class RescheduleStationDeliveryErrorDescriptor {
    public static final com.apollographql.apollo3.api.ObjectType rescheduleStationDeliveryError = new com.apollographql.apollo3.api.ObjectType.Builder("RescheduleStationDeliveryError").build();
}
