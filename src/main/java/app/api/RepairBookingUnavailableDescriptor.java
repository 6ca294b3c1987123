/*
 * Holds the RepairBookingUnavailable object-type descriptor, built once when the class
 * initializes.
 */
package app.api;

public final class RepairBookingUnavailableDescriptor {
    public static final com.apollographql.apollo3.api.ObjectType repairBookingUnavailable = new com.apollographql.apollo3.api.ObjectType.Builder("RepairBookingUnavailable").build();
}
